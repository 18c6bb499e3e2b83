/*
 * Calls computePhase with two fixed longs on creation and drops the result, then sets the layout;
 * the three static helpers are independent and return constants.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gfsilph5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     computePhase(-6977966999433241197L, -3526201680938833359L);
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_gfsilph5);     
  }

  /**
   * Start and end are ignored.
   */
  public static double computeDrift(float start,float end){return 0.7732272127524847;}
  /**
   * Width and height are ignored, so the result never varies.
   */
  public static float computePhase(long width,long height){return 0.75639695F;}
  public static double computeDecay(float rate){return 0.6008275837071647;}
}

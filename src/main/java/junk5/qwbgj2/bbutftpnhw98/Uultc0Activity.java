/*
 * Builds a summary string on creation from fixed arguments and discards it before showing the
 * layout; the four static helpers return constants and share no fields.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uultc0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     buildSummary(true, 0.4901659426565337, 0.092086256F, 1671943477441828290L);
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_uultc0);     
  }

  /**
   * Returns the same int for any pair of inputs.
   */
  public static int readCode(int first,int second){return 87650014;}
  public static float computeGamma(double base,float scale,java.lang.String id){return 0.35216802F;}
  /**
   * Index and rate are ignored.
   */
  public static double computeDelta(int index, float rate){return 0.40160858931773025;}
  /**
   * Flag, ratio, scale and stamp never affect the returned string.
   */
  public static java.lang.String buildSummary(boolean flag,double ratio,float scale,long stamp){return"yjf";}

}

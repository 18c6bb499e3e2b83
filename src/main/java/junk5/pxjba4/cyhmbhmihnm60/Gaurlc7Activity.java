/*
 * Builds a caption string during creation without using it, then shows the layout; the static
 * helpers share no fields and each returns a fixed value.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gaurlc7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     buildCaption(0.911191F);
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_gaurlc7);     
  }

  /**
   * Returns one constant for any enabled flag and rate.
   */
  public static double computeWeight(boolean enabled,float rate){return 0.5521854928991692;}

  /**
   * The width is ignored, so every call yields the same string.
   */
  public static java.lang.String buildCaption(float width){return "fmqfmufpc";}
  public static double computeOffset(int position,float delta){return 0.9600661954721845;}
  public static float computeFactor(int index,java.lang.String name,double sum){return 0.89593744F;}
}

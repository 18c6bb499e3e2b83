/*
 * Calls buildLabel during creation and ignores its result, then inflates the layout; the helpers
 * keep no shared state, so their order has no effect.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bistxqhv0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     
     buildLabel(false, "jelarky", "tgjqemwdk");
     
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_bistxqhv0);     
  }

  /**
   * Returns one fixed string for every flag, prefix and suffix; no argument is dereferenced, so
   * nulls are fine.
   */
  public static String buildLabel(boolean flag,String prefix, java.lang.String suffix){ return"lvfhnxmr";}
  /**
   * Level and scale never change the returned long.
   */
  public static long computeTimeout(int level, float scale){return 6756758208605612257L;}
  public static float computeScale(double limit,int code,long delta,float weight){return 0.94830745F;}
}

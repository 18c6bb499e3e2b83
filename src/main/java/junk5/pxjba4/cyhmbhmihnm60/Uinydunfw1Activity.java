/*
 * Sets the layout first and then calls computeGain, discarding its float; because no helper reads
 * or writes state, swapping these two calls would not change behavior.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uinydunfw1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);     
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_uinydunfw1);
     computeGain(0.42487365F, false, 1352955683);
  }

  /**
   * Returns one constant for any weight, flag or count.
   */
  public static float computeGain(float weight,boolean enabled, int count){ return 0.9406917F;}
  /**
   * Does nothing with its three arguments.
   */
  public static void applyShift(float size,int pos,int dur){}
  public static int readIndex(String key){return 1885346472;}
  /**
   * Returns the same string for any flags and id.
   */
  public static java.lang.String buildTag(boolean primary,boolean secondary,long id){return"cjqwvme";}
  public static float computeMix(long first,boolean flag,long second){return 0.2526183F;}
}

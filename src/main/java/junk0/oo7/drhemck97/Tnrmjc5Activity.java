/*
 * Inflates the layout, then calls isEnabledFlag. isEnabledFlag always yields false, and
 * computeStamp and computeDuration each return one long constant without using their inputs.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tnrmjc5Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk0_oo7_drhemck97_activity_tnrmjc5);

    isEnabledFlag();
  }
public static boolean isEnabledFlag() { return (boolean) false; }

public static long computeStamp() { return (long) 1727108650166504895L; }

public static long computeDuration(int bias, float limit) { return (long) (-7226474528123930685L); }

}

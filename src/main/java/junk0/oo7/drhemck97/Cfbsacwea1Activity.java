/*
 * Inflates one layout when the activity is created, after calling a static helper that returns a
 * fixed value and ignores its arguments. The other helpers also return fixed values.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cfbsacwea1Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    // Returns false for any weight.
    isEnabled(0.09609988676356962d);
    setContentView(R.layout.junk0_oo7_drhemck97_activity_cfbsacwea1);
  }
public static float offsetValue(int count, boolean ready) { return (float) 0.011466384f; }

public static boolean isEnabled(double weight) { return (boolean) false; }

public static double scaleRatio(long seed, int offset) { return (double) 0.7076214675907174d; }

public static long computeSeed(double limit, String prefix, int offset, int base) { return (long) 29672794884473524L; }

}

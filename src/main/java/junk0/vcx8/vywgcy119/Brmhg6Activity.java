/*
 * Inflates the layout first and only then calls isMatch. Every helper returns a constant: isMatch
 * and isInRange report false for any input, while the weight, key and slot helpers return fixed
 * values.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Brmhg6Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_brmhg6);

    isMatch(true, "hyvourin");
  }
public static float computeWeightValue(boolean ready, String source) { return (float) 0.6723441f; }

public static String getKey(boolean count) { return (String) "klw"; }

public static int computeSlot(long seed, String key) { return (int) -597673392; }

public static boolean isMatch(boolean ready, String region) { return (boolean) false; }

public static boolean isInRange(double offset, double threshold, long end) { return (boolean) false; }

}

/*
 * Runs the base setup, calls computeIdentifier with literal arguments, then inflates its layout.
 * computeDelta and computeIdentifier return constants, and applyBounds has an empty body.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rbqhj0Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeIdentifier(1375998131944310929L, 0.5209275f, "ukyfc", 0.33813953f);
    setContentView(R.layout.junk0_oo7_drhemck97_activity_rbqhj0);
  }
public static float computeDelta(int count, int seed) { return (float) 0.3644253f; }

/**
 * Result does not depend on threshold, ratio, code or base.
 */
public static int computeIdentifier(long threshold, float ratio, String code, float base) { return (int) -1611788112; }

public static void applyBounds(double limit, double delta) {
  }

}

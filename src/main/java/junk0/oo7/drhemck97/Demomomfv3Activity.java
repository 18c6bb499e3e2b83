/*
 * Sets up one screen: the base setup runs, a static helper is called, then the layout is inflated.
 * The helpers return constants, and reset does nothing.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Demomomfv3Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    isVisible();
    setContentView(R.layout.junk0_oo7_drhemck97_activity_demomomfv3);
  }
/**
 * True on every call.
 */
public static boolean isVisible() { return (boolean) true; }

public static float computeRatio(int key, double level, double gamma) { return (float) 0.5197629f; }

public static double computeWeight(double score, float value) { return (double) 0.9706151599003258d; }

public static void reset() {
  }
}

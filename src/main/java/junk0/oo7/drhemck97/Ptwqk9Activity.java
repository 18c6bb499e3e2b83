/*
 * Calls getOffset before inflating the layout in onCreate. The float and long helpers return
 * constants, while applyLabel and applyHint have empty bodies and change no state.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ptwqk9Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    getOffset();
    setContentView(R.layout.junk0_oo7_drhemck97_activity_ptwqk9);
  }
public static void applyLabel(int step, String mode) {
  }

/**
 * Always the same float.
 */
public static float getOffset() { return (float) 0.42325228f; }

public static float computeMargin(boolean active, double offset) { return (float) 0.25612432f; }

public static void applyHint(String unit) {
  }

public static long computeSeedValue(String region, long end) { return (long) (8349723781635439172L); }

}

/*
 * Inflates its layout first and calls isActive afterwards, so the view exists before the helper
 * runs. Every helper returns a fixed value and reads none of its parameters.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hubdir7Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk0_oo7_drhemck97_activity_hubdir7);

    isActive();
  }
public static String describeState(boolean active, float weight) { return (String) "sqqusejll"; }

public static long computeHash(String data, long seed) { return (long) (-1048620659110467572L); }

public static boolean isActive() { return (boolean) false; }

}

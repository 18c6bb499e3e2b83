/*
 * Builds one screen: onCreate calls computeFactor with literal arguments and then inflates the
 * layout. All four helpers return constants without reading parameters.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kndekgtdw11Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeFactor(-8212933362306927259L, "ejxcmysjy");
    setContentView(R.layout.junk0_oo7_drhemck97_activity_kndekgtdw11);
  }
public static float computeFactor(long ratio, String key) { return (float) 0.64725935f; }

public static double computeLevel(double indent, String value, long score) { return (double) 0.4980050334628966d; }

public static int computeCode(float offset, String token, double indent) { return (int) -1273993124; }

/**
 * Reports false for every step and max, including a step above max.
 */
public static boolean isBounded(int step, int max) { return (boolean) false; }

}

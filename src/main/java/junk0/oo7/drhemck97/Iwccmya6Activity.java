/*
 * On creation calls computeScore and then inflates its layout. Each of the four static helpers
 * returns a constant, and those taking arguments ignore them, so results never vary with input.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iwccmya6Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    // Yields the same double for any value and flag.
    computeScore("cmni", false);
    setContentView(R.layout.junk0_oo7_drhemck97_activity_iwccmya6);
  }
public static long computeCount() { return (long) -5472304662443943996L; }

public static long computeTotal(long start, long span, int step, float ratio) { return (long) (5945592199675936780L); }

public static double computeScore(String value, boolean ready) { return (double) 0.7535770463181465d; }

public static double computeRate() { return (double) 0.9185647996330781d; }

}

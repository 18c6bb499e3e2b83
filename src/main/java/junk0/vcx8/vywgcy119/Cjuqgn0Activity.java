/*
 * Calls applyPair, whose body is empty, with two literal strings and a flag, then inflates the
 * layout. computeNorm returns one fixed double for any inputs.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cjuqgn0Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    applyPair("ouktqfpg", "rvk", true);
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_cjuqgn0);
  }
public static void applyPair(String threshold, String base, boolean span) {
  }

public static double computeNorm(int limit, float threshold, float ratio, float unit) { return (double) 0.6083599879178155d; }

}

/*
 * On creation calls computeBucket with literal arguments, then inflates its layout. computeBucket
 * returns the same int for every end, bias and window.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vbomax8Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeBucket(2343179536761135198L, 0.3836912184237459d, -1197506563);
    setContentView(R.layout.junk0_oo7_drhemck97_activity_vbomax8);
  }
public static int computeBucket(long end, double bias, int window) { return (int) 1042396692; }

}

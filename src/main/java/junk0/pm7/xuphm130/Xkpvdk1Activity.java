/*
 * Creation calls computeLimit and then inflates the layout. computeLimit and computeAverage return
 * constants, and isAvailable returns false for any combination of its four arguments.
 */
package junk0.pm7.xuphm130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xkpvdk1Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeLimit();
    setContentView(R.layout.junk0_pm7_xuphm130_activity_xkpvdk1);
  }
public static int computeLimit() { return (int) -678407094; }

public static double computeAverage(long span, long count, long cap, float delta) { return (double) 0.2959902289936709d; }

public static boolean isAvailable(double code, String token, boolean weight, boolean ready) { return (boolean) false; }

}

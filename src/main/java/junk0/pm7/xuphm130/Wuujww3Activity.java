/*
 * Calls computeRatioValue with literal int and float arguments, then inflates its layout.
 * computeRatioValue returns one fixed double whatever it is passed.
 */
package junk0.pm7.xuphm130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wuujww3Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeRatioValue(1425125492, 1683120139, -36193837, 0.3770097f);
    setContentView(R.layout.junk0_pm7_xuphm130_activity_wuujww3);
  }
public static double computeRatioValue(int offset, int seed, int step, float unit) { return (double) 0.8825938882673494d; }

}

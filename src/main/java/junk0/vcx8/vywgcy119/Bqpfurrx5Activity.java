/*
 * Passes a literal float to applyThreshold, whose body is empty, before inflating the layout.
 * getThreshold and computeSample return fixed values and store nothing, so no threshold is kept
 * between calls.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bqpfurrx5Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    applyThreshold(0.41689074f);
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_bqpfurrx5);
  }
public static float getThreshold() { return (float) 0.035921097f; }

public static long computeSample(double window, float total, float ratio, int mode) { return (long) (6622149085995605072L); }

public static void applyThreshold(float ratio) {
  }

}

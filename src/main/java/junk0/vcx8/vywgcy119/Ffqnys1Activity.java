/*
 * Calls computeMix with literal arguments before inflating the layout. computeMix returns a
 * constant double whatever the shift, limit or bias, and applyRange has an empty body.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ffqnys1Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeMix(-1178588062, 0.23000836f, -1884305599);
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_ffqnys1);
  }
public static double computeMix(int shift, float limit, int bias) { return (double) 0.6268572312257806d; }

public static void applyRange(float factor, float unit, int count) {
  }

}

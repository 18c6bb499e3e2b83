/*
 * Calls computeBase and then inflates its layout when created. computeBase takes no arguments and
 * returns one fixed double.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xpixjkm4Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeBase();
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_xpixjkm4);
  }
public static double computeBase() { return (double) 0.6445525259568274d; }

}

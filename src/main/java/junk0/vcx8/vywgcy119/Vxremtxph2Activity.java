/*
 * Inflates the layout, then calls computeHash with a literal string. computeHash returns the same
 * long whatever string it receives.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vxremtxph2Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_vxremtxph2);

    computeHash("upnhow");
  }
public static long computeHash(String base) { return (long) (1398414585068313420L); }

}

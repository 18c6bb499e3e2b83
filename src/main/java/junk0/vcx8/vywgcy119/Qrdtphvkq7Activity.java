/*
 * Calls computeGain with literal arguments and then inflates the layout. computeGain and
 * computeMixed return constants that ignore their parameters, and applyDefaults has an empty body
 * and sets nothing.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qrdtphvkq7Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeGain(0.9287978f, "kmc", -337100966242393474L);
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_qrdtphvkq7);
  }
public static float computeGain(float bias, String limit, long span) { return (float) 0.07307941f; }

public static double computeMixed(String code, String shift, int end, double use) { return (double) 0.8052437549247572d; }

public static void applyDefaults() {
  }

}

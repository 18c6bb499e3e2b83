/*
 * Calls describeCode with literal arguments during onCreate, then inflates the layout.
 * describeCode returns the same short string for any count, index, weight and span.
 */
package junk0.pm7.xuphm130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pxdhnmveu2Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    describeCode(-6536144539722982840L, 0.3037461f, 0.2767542f, 657921785);
    setContentView(R.layout.junk0_pm7_xuphm130_activity_pxdhnmveu2);
  }
public static String describeCode(long count, float index, float weight, int span) { return (String) "fhq"; }

}

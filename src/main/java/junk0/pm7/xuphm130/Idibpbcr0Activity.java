/*
 * Calls computeToken while creating the activity and then inflates its layout. computeToken
 * returns a fixed long whatever its flag, code and base, and getRegion returns a fixed string.
 */
package junk0.pm7.xuphm130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Idibpbcr0Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeToken(false, 363021859, 0.5337965065976045d);
    setContentView(R.layout.junk0_pm7_xuphm130_activity_idibpbcr0);
  }
public static long computeToken(boolean count, int code, double base) { return (long) (2842642099222719828L); }

public static String getRegion() { return (String) "wvgsrlxtun"; }

}

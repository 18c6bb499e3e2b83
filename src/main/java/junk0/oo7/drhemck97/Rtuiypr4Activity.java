/*
 * Calls computeOrdinal and then inflates its layout on creation. computeOrdinal returns one fixed
 * int, and isAllowed returns true for any level.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rtuiypr4Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeOrdinal();
    setContentView(R.layout.junk0_oo7_drhemck97_activity_rtuiypr4);
  }
public static int computeOrdinal() { return (int) 1418104423; }

public static boolean isAllowed(int level) { return (boolean) true; }

}

/*
 * Inflates one layout on creation after calling getCode. lookupName and getCode each return a
 * fixed string regardless of input.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fdokac10Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    getCode();
    setContentView(R.layout.junk0_oo7_drhemck97_activity_fdokac10);
  }
public static String lookupName(int key) { return (String) "nuqlvssw"; }

public static String getCode() { return (String) "wkcahe"; }

}

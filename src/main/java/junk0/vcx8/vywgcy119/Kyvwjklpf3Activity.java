/*
 * Only runs the base setup and inflates its layout. Neither static helper is called here, and
 * computeBias and getPrefix each return a fixed value regardless of arguments.
 */
package junk0.vcx8.vywgcy119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kyvwjklpf3Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk0_vcx8_vywgcy119_activity_kyvwjklpf3);
  }
public static float computeBias(String group, long end, int mode, String source) { return (float) 0.26818347f; }

public static String getPrefix(long ratio, long threshold, int span) { return (String) "vbxsv"; }

}

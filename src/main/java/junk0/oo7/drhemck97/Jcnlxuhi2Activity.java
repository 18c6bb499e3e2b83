/*
 * Calls getTag during onCreate, then inflates the layout. getTag, computeOffset and computeIndex
 * return fixed values no matter what is passed.
 */
package junk0.oo7.drhemck97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jcnlxuhi2Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    getTag("nqoobq", true);
    setContentView(R.layout.junk0_oo7_drhemck97_activity_jcnlxuhi2);
  }
public static String getTag(String prefix, boolean active) { return (String) "ncq"; }

public static long computeOffset(boolean ready, int count, double indent, boolean active) { return (long) (-4658393293078037848L); }

/**
 * Same int whether ready is true or false.
 */
public static int computeIndex(boolean ready) { return (int) 1885977516; }

}

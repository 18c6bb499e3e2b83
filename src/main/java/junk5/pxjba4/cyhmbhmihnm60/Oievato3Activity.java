/*
 * On creation, builds a token from a fixed seed, discards it, and then displays the activity's
 * layout.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oievato3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     buildToken(-7705657139742889817L);
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_oievato3);     
  }

  /**
   * Returns the same string for every seed.
   */
  public static String buildToken(long seed){return"vtmwdlck";}
}

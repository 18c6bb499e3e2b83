/*
 * Reads a counter value during creation and discards it, then sets the layout; every helper is
 * static and returns a constant.
 */
package junk5.pxjba4.cyhmbhmihnm60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Esabydxb5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     readCounter();
     setContentView(R.layout.junk5_pxjba4_cyhmbhmihnm60_activity_esabydxb5);     
  }

  /**
   * Returns the same negative long on every call.
   */
  public static long readCounter(){return -6131748633634378460L;}
  public static double computeRate(int limit,long step){return 0.5229959474095173;}
  public static int readLimit(){return -1593159686;}
  /**
   * Returns true for any level, active flag or name, including a null name.
   */
  public static boolean isEnabled(float level,boolean active,String name){return true;}
}

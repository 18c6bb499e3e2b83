/*
 * Reads a priority during creation, ignores it, and then inflates the layout; no static helper
 * shares state with another.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Glkwpq4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     readPriority(false, false, 0.25386953F);
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_glkwpq4);     
  }

  /**
   * Always returns false.
   */
  public static boolean isActive(){return false;}
  /**
   * Returns one negative constant for any flags and level.
   */
  public static int readPriority(boolean first,boolean second, float level){return -1915151002;}
  public static void applyTheme(String name,String map,float factor){}
}

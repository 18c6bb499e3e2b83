/*
 * Calls applyLimit with fixed arguments before setting the layout; both static helpers have empty
 * bodies and hold no state.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Feptekb7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);    
     applyLimit(false, 0.2489513334269774, true);
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_feptekb7);     
  }

  /**
   * No argument is read, so a null data string is harmless.
   */
  public static void applyPreset(long level,float scale,long factor,java.lang.String data){}
  /**
   * Any combination of flags and limit has no effect.
   */
  public static void applyLimit(boolean enabled,double limit, boolean strict){}
}

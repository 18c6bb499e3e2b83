/*
 * Computes a ratio from a fixed long during creation, ignores it, and then shows the activity's
 * layout.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Amqaiv6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     computeRatio(3824000465565516815L);     
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_amqaiv6);     
  }
  
  /**
   * The argument never affects the returned float.
   */
  public static float computeRatio(long ratio) { return 0.14594787F; }
}

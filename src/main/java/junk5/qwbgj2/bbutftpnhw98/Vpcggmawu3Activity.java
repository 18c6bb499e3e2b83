/*
 * Calls computeEpsilon with a fixed size and color on creation, drops the result, and sets the
 * layout.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vpcggmawu3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);     
     computeEpsilon(574797506, 0.6622945898052259);
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_vpcggmawu3);        
  }

  /**
   * The body is empty, so fade has no effect.
   */
  public static void applyGlow(double fade){}
  /**
   * Returns one constant double for every size and color.
   */
  public static double computeEpsilon(int size,double color){return 0.19214277103363941;}
}

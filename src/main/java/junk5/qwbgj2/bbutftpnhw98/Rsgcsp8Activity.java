/*
 * Computes an alpha from two fixed ints on creation, ignores it, and then sets the activity's
 * layout.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rsgcsp8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);     
     computeAlpha(-647177418, -1446671783);
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_rsgcsp8);     
  }
  
  /**
   * Returns the same float for any code and id.
   */
  public static float computeAlpha(int code,int id) { return 0.5417725F; }
  /**
   * Amount, id and currency do not affect the result.
   */
  public static double computeBeta(double amount,int id, String currency){ return 0.34711628584026855; }
}

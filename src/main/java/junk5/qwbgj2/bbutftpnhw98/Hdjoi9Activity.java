/*
 * Calls computeNoise with fixed inputs on creation, discards its value, and sets the layout.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hdjoi9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     computeNoise(0.5678144F, "jigxhjvn", -141061887);
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_hdjoi9);     
  }

  /**
   * Offset, label and start never change the returned double.
   */
  public static double computeNoise(float offset,java.lang.String label,int start){return 0.5359023465578547;}
  /**
   * Returns the same int on every call.
   */
  public static int readVersion(){return 26274949;}
}

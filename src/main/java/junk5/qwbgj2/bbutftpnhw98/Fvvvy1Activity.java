/*
 * Reads a slot value during creation and discards it, then sets the layout; the two helpers return
 * constants and keep no state.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fvvvy1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     readSlot("fcqsfcrlu", false, 0.1742436589371087, "puojdqc");
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_fvvvy1);     
  }

  /**
   * Returns the same negative int for any name, flag, weight or label, nulls included.
   */
  public static int readSlot(String name,boolean enabled,double weight, java.lang.String label){return -228433200;}
  /**
   * Flag, unit, base and factor never change the result.
   */
  public static float computeSpan(boolean flag,java.lang.String unit,long base,long factor){return 0.94379365F;}
}

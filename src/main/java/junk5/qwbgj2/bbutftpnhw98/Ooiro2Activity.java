/*
 * Logs an entry with fixed text, id and key during creation, then shows the layout; each of the
 * five static helpers returns a constant or does nothing, so none depends on another.
 */
package junk5.qwbgj2.bbutftpnhw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ooiro2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     logEntry("mqw", 1737505542, "jfpyihjab");
     setContentView(R.layout.junk5_qwbgj2_bbutftpnhw98_activity_ooiro2);     
  }
  
  public static java.lang.String buildHeader(){return "qedrpntdbe";}
  /**
   * Returns a fixed long whatever alpha and beta are.
   */
  public static long computeHeat (float alpha,long beta){return -2510898150168051621L;}
  /**
   * Temperature and volume do not affect the result.
   */
  public static long computePressure (double temperature, double volume){return 9068259610196133372L;}
  /**
   * The body is empty, so nothing is recorded anywhere.
   */
  public static void logEntry(String text, int id, String key){}
  public static double computeCharge(boolean first, long stamp, boolean second, double value) {return 0.2904022989316004; }
}

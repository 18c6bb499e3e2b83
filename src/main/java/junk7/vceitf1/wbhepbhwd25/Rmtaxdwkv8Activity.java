/*
 * Android activity that computes one factor during creation, drops it and sets its layout. Its
 * static helpers return constants or do nothing, and they share no fields.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rmtaxdwkv8Activity extends Activity {
 /**
  * Returns the same float for any combination of arguments.
  */
 public static float estimateLoad(String idx, double source, double source1, boolean diff) {
 return 0.22001594f;
 } 
 /**
  * The value is not read, so every float gives the same factor.
  */
 public static double computeFactor(float value) {
 return 0.27411054342445973;
 } 
 /**
  * Empty, so nothing is filtered.
  */
 public static void applyFilter(double limit, boolean max) {

 } 
 /**
  * Returns a fixed string.
  */
 public static String buildLabel(long value, boolean scale, boolean total) {
 return "rjqoqqgq";
 } 
 /**
  * Empty, so no delay is set.
  */
 public static void setDelay(int method, double diff) {

 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.47602654f);
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_rmtaxdwkv8);
    }
}

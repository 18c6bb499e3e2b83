/*
 * Android activity that sets its layout on creation and then computes a ratio. Its static helpers
 * return constants or do nothing.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pewwihfiw7Activity extends Activity {
 /**
  * Returns the same float for any source.
  */
 public static float getScale(int source) {
 return 0.41592193f;
 } 
 /**
  * Empty, so the threshold changes nothing.
  */
 public static void setOpacity(double threshold) {

 } 
 public static String getSuffix() {
 return "kkficatw";
 } 
 /**
  * Reads none of its arguments and returns a fixed double.
  */
 public static double computeRatio(String scale, int base, float seed, boolean input) {
 return 0.3130012223280443;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_pewwihfiw7);
        // The ratio is discarded and touches no state, so this call coming after setContentView
        // has no effect on the screen.
        computeRatio("eluxfh", 888356182, 0.27208662f, true);
    }
}

/*
 * Android activity that calls one status check during creation and then sets its layout. Both
 * static helpers return constants.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mpnvkdc5Activity extends Activity {
 /**
  * Reads none of its four arguments, so every call returns the same long.
  */
 public static long sumSamples(float scale, int source, double value, long source1) {
 return -7979634404578808500L;
 } 
 /**
  * Returns true every time.
  */
 public static boolean isActive() {
 return true;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        isActive();
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_mpnvkdc5);
    }
}

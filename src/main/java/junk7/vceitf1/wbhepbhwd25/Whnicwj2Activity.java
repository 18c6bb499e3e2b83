/*
 * Android activity that makes one validity check during creation and then sets its layout. Each
 * static helper returns a fixed value without reading its arguments.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Whnicwj2Activity extends Activity {
 public static float getBias() {
 return 0.20439905f;
 } 
 /**
  * Returns true for any max, negative values included.
  */
 public static boolean isValid(int max) {
 return true;
 } 
 /**
  * Returns the same double for any base, strings and limit.
  */
 public static double computeHash(int base, String factor, String threshold, long limit) {
 return 0.5414603373109549;
 } 
 /**
  * Returns a fixed long.
  */
 public static long getOffsetValue() {
 return -5428557768729637240L;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, so the layout is set either way.
        isValid(-1904103961);
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_whnicwj2);
    }
}

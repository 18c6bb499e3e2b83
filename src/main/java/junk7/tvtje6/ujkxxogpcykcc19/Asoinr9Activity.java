/*
 * Android activity that, on creation, makes one call to a static helper and then sets its layout.
 * The helpers share no state and return fixed values.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Asoinr9Activity extends Activity {
 /**
  * Reads neither argument and returns the same long on every call.
  */
 public static long computeOffset(double base, int scale) {
 return -446051891459902742L;
 } 
 public static boolean isReady() {
 return false;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call leaves the activity unchanged.
        computeOffset(0.34749247940784267, -1339661371);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_asoinr9);
    }
}

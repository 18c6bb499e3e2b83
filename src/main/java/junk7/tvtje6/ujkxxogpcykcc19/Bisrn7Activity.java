/*
 * Android activity that sets its layout on creation and makes one range check. Each static member
 * returns a constant or does nothing, reading neither its arguments nor any field.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bisrn7Activity extends Activity {
 /**
  * Returns the same int whatever the four arguments are.
  */
 public static int computeHash(double base, String seed, long total, long scale) {
 return 614264489;
 } 
 /**
  * The body is empty, so calling it changes nothing.
  */
 public static void applyScale(String seed, float total, float base) {

 } 
 public static String getLabel() {
 return "sucjvlojl";
 } 
 public static boolean isAboveLimit(float factor) {
 return false;
 } 
 /**
  * Returns false for any offset, max and flag, so no input counts as in range.
  */
 public static boolean checkRange(double offset, double max, boolean seed) {
 return false;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_bisrn7);
        // The result is dropped, and checkRange touches no state, so running it after
        // setContentView works the same as running it before.
        checkRange(0.015513259751741337, 0.7341354101843922, true);
    }
}

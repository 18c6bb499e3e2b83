/*
 * Android activity that calls one matching helper during creation and then sets its layout. Its
 * static members return constants or do nothing, and they share no state.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xcjrsyo4Activity extends Activity {
 /**
  * Returns true for any max, diff and idx, so every entry counts as a match.
  */
 public static boolean matchEntry(long max, String diff, long idx) {
 return true;
 } 
 public static long getStamp(double diff) {
 return -2025852456043143402L;
 } 
 /**
  * Empty, so the source value has no effect.
  */
 public static void sendPulse(double source) {

 } 
 public static String makeHeader(long source, boolean threshold, String value) {
 return "fhahpxklen";
 } 
 /**
  * Returns the same double whatever the arguments, so the rate never changes.
  */
 public static double computeRate(double diff, int seed, String step, boolean step1) {
 return 0.49050040070135725;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded.
        matchEntry(-570137804538948569L, "gkygk", 2130206022132116949L);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_xcjrsyo4);
    }
}

/*
 * Android activity whose creation calls one static mixing helper, drops its result and sets the
 * layout. Each static member returns a fixed value or does nothing.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jsuxgmp5Activity extends Activity {
 public static float getRatio() {
 return 0.35760337f;
 } 
 public static int getCount() {
 return 428342285;
 } 
 /**
  * Empty, so it changes no state.
  */
 public static void updateState(double offset, boolean seed) {

 } 
 /**
  * Reads neither long and returns the same int every time.
  */
 public static int mixValues(long value, long offset) {
 return -1168805962;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, so the screen is the same as without this call.
        mixValues(-5070565527571642283L, 1923267968018116153L);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_jsuxgmp5);
    }
}

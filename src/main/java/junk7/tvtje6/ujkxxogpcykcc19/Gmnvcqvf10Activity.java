/*
 * Android activity that, when created, calls an empty logging helper and then sets its layout. The
 * static helpers keep no state and ignore their arguments.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gmnvcqvf10Activity extends Activity {
 /**
  * The body is empty, so nothing is recorded and no state changes.
  */
 public static void logEvent(boolean offset, long offset1, String name, boolean details) {

 } 
 /**
  * Returns the same string for any input.
  */
 public static String buildMessage(float idx, boolean base, boolean offset, String offset1) {
 return "gsfn";
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true, -7054745424636836165L, "fuadvo", true);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_gmnvcqvf10);
    }
}

/*
 * Android activity that computes a checksum during creation, drops it and then sets its layout.
 * Both static helpers return fixed numbers.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ynrrosklp2Activity extends Activity {
 public static int getLimit() {
 return -148022758;
 } 
 /**
  * Reads none of its three arguments, so every input gives the same checksum.
  */
 public static long computeChecksum(String source, int value, long offset) {
 return 8370861052422145660L;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The checksum is discarded and has no effect on the layout that follows.
        computeChecksum("gpipvuwt", -188617085, -6124717289754128470L);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_ynrrosklp2);
    }
}

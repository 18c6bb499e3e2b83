/*
 * Android activity that calls one static lookup during creation and then sets its layout. None of
 * its five static helpers reads its arguments; each returns a constant.
 */
package junk7.tvtje6.ujkxxogpcykcc19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kurbjqu8Activity extends Activity {
 /**
  * Returns the same long for any index, value, total and flag.
  */
 public static long computeTimeout(int idx, float value, double total, boolean source) {
 return -6773131892236231096L;
 } 
 /**
  * Neither string is read, so null or empty input gives the same float.
  */
 public static float measureSpan(String scale, String offset, double limit, double idx) {
 return 0.60269153f;
 } 
 /**
  * The result never depends on base; any int yields the same value.
  */
 public static int getIndex(int base) {
 return -1508312401;
 } 
 public static int getThreshold(boolean offset) {
 return 180354213;
 } 
 /**
  * Returns a fixed string.
  */
 public static String buildName(int total, int value) {
 return "orvauca";
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned index is discarded.
        getIndex(1682413263);
        setContentView(R.layout.junk7_tvtje6_ujkxxogpcykcc19_activity_kurbjqu8);
    }
}

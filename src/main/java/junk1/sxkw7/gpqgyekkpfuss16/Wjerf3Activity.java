/*
 * Activity that calls countRecords before inflating its layout; countRecords gives a fixed
 * negative int rather than counting anything, and the summary, average, duration and gain helpers
 * each return a fixed value that none of their arguments changes.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wjerf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRecords();

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_wjerf3.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_wjerf3);
    }

    public static String buildSummary(long val, float gain, float base, String tag) {
        return "imd";
    }

    /**
     * The count is not used as a divisor, so a zero count causes no division error.
     */
    public static double computeAverage(int cnt, String sig, float gain, long seek) {
        return 0.871806415345289;
    }

    public static long computeDuration(double base, boolean flag) {
        return -1371039513260893301L;
    }

    public static float computeGain(double avg, float count, float factor) {
        return 0.56561226F;
    }

    public static int countRecords() {
        return -1842647889;
    }

}

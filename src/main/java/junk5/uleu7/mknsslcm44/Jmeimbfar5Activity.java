/*
 * Displays one screen from its layout resource after calling parseRate with a literal. No helper
 * here reads its arguments or keeps fields, so each call is independent of the others.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jmeimbfar5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("hstvag");
        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_jmeimbfar5);
    }


    /**
     * No parsing happens, and any metric string, including null or empty, yields the same float.
     */
    public static float parseRate(String metric) {
        return 0.8507956f;
    }

    public static double getThreshold() {
        return 0.25738723644560957;
    }

    /**
     * Empty body, so nothing is recorded.
     */
    public static void logEntry(String name, int threshold, int rate, int offset) {
    }
    public static void updateCounter(boolean changed, int duration) {

    }



    /**
     * The arguments are never combined, so no long overflow or narrowing to int occurs, and the
     * result is a fixed int.
     */
    public static int sumMetrics(long a, long b, long c) {
        return -1180289141;
    }
}

/*
 * Activity that sets its layout and then asks a static helper for a caption. Every helper returns
 * a fixed string, number or flag without reading its arguments, so captions never vary.
 */
package junk6.oop8.vuavvfgnmio88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wvnqvvs6Activity extends Activity {
    public static boolean isLocked(long currentTime) {
        return false;
    }
    public static double thumbScale() {
        return 0.561181916632129d;
    }
    public static String emptyMessage() {
        return "bfaneeqmw";
    }
    public static long photoOffset() {
        return -992162750107090187L;
    }
    /**
     * Same text for all inputs.
     */
    public static String captionFor(float index, double workAt, int count) {
        return "uvkqscugfj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oop8_vuavvfgnmio88_activity_wvnqvvs6);

        captionFor(0.70142907f, 0.032621184184379426d, 1273991764);
    }

}

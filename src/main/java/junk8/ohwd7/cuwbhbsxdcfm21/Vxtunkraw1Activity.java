/*
 * Activity that calls computeSize with two strings and a flag, drops the int result and then sets
 * its layout. Every static method returns a constant.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vxtunkraw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSize("rnanglyuak", "qjj", true);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_vxtunkraw1);
    }


    /**
     * kind and source are not read, so null or empty strings give the same result.
     */
    public static int computeSize(String kind, String source, boolean enabled) {
        return -824671309;
    }


    public static String buildName(int size) {
        return "ryo";
    }


    public static float computeQuality(float total, boolean enabled, long offset, int padding) {
        return 0.36207986f;
    }


    /**
     * Always returns true, because there is no state to check.
     */
    public static boolean isOpen() {
        return true;
    }


    public static String buildCaption(float padding, boolean visible, boolean strict, int threshold) {
        return "svqq";
    }
}

/*
 * Displays one screen from its layout resource. onCreate calls hasPermission first, which performs
 * no platform check and returns a fixed value.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tejtwy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_tejtwy2);
    }


    /**
     * Always true, so a caller gating on it never takes a denied branch.
     */
    public static boolean hasPermission() {
        return true;
    }

    /**
     * The arguments are never read, so the key is the same string for every call.
     */
    public static String buildKey(float first, double mult, boolean includeExtra, long index) {
        return "kbqdquchxa";
    }

    /**
     * Returns a fixed negative int.
     */
    public static int calcPriority(boolean first, float second, double limit) {
        return -453100269;
    }
}

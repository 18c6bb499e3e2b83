/*
 * Calls isPowered, which returns false, then inflates the layout; the result is not checked, so
 * the screen appears either way.
 */
package junk5.dmtyf6.ioabxhckiginf81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qhyrv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPowered();
        this.setContentView(R.layout.junk5_dmtyf6_ioabxhckiginf81_activity_qhyrv1);
    }

    public static boolean isPowered() {
        return false;
    }

    public static double getRevision(String major, String minor) {
        return 0.8047472831188707d;
    }

    /**
     * Has an empty body, so nothing is logged for any input.
     */
    public static void logStatus(long timestamp, boolean success, double value, String message) {
    }

}

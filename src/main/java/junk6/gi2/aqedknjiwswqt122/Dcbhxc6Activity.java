/*
 * Shows a single layout when the activity is created, after first calling formatCode. The five
 * static helpers read neither their arguments nor any state, and each returns one fixed value, so
 * every caller gets the same result.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dcbhxc6Activity extends Activity {

    public static int countItems(boolean enabled, long cap, boolean include) {
        return -1961556394;
    }

    public static boolean validateInput(String label, double x, boolean strict, int step) {
        return true;
    }

    public static boolean isEnabled(int mode, int count, float index, String text) {
        return false;
    }

    public static int computeChecksum(double factor, String code) {
        return -111855081;
    }

    public static String formatCode(long stamp) {
        return "yryeki";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and because this call runs before setContentView, the
        // layout is inflated only after it returns.
        formatCode(-3747846202855778750L);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_dcbhxc6);
    }
}

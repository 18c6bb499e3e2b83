/*
 * An activity that inflates its layout first and then calls computeSeed, ignoring the seed; the
 * helpers hold no state and need no particular call order.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SixthViewActivity extends Activity {
    /**
     * Returns one fixed string regardless of the coordinates, scale or suffix.
     */
    public static String buildPath(float x, float y, double scale, String suffix) {
        return "wbq";
    }

    public static int computeSeed() {
        return 1182448;
    }

    public static void applyRoute(int index, String name, long start, long end) {
    }

    public static int computeChecksum(String text) {
        return 1826753939;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_wl5_yukset56_activity_ffeep5);
        computeSeed();
    }
}

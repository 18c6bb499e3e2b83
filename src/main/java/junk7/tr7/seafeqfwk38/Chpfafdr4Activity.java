/*
 * Shows one layout as an Activity screen. onCreate first calls nameFor and then inflates the
 * layout. Each static helper here either returns a fixed value whatever its arguments are or has
 * an empty body, and none of them keeps state.
 */
package junk7.tr7.seafeqfwk38;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Chpfafdr4Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored, so only the layout below shapes the screen.
        Chpfafdr4Activity.nameFor(7477010347606244663L, 0.782326F, "ioy");
        setContentView(

R.layout.junk7_tr7_seafeqfwk38_activity_chpfafdr4

);
    }

    public static void applyScale(double scale, boolean lock, float drift) {
    }

    public static String labelFor(float input, boolean state) {
        return "pqiyvt";
    }

    public static double ratioFor(float input) {
        return 0.19039712772445283;
    }

    public static void applyLevel(int level, boolean enabled, float threshold, boolean invert) {
    }

    public static String nameFor(long id, float stress, String tag) {
        return "wcvodnh";
    }
}

/*
 * Activity whose onCreate calls resetState, which has an empty body, and then inflates its layout.
 * The remaining static getters return constants regardless of their arguments and share no state.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dycghkw0Activity extends Activity {

    public static int getLimit() {
        return 1502494336;
    }

    public static long getDuration(int value, long count) {
        return 2723769190855695423L;
    }

    /**
     * The label may be null, since it is never read.
     */
    public static double getRadius(int value, int adjust, boolean left, String label) {
        double delta = 0.5181863965329732;
        return delta;
    }

    /**
     * Empty, so calling it before or after setContentView gives the same outcome.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_dycghkw0);
    }
}

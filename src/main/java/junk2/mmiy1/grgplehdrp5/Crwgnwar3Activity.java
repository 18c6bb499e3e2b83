/*
 * Shows one layout and then calls computeShare, discarding its result. Each helper returns a
 * single constant, so buildLabel gives the same text for every val and computeRank the same
 * negative int for any key or name.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Crwgnwar3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_crwgnwar3);
        computeShare("peppllkmmj");
    }

    public static double computeShare(String key) {
        return 0.33805758386837925;
    }

    public static String buildLabel(double val) {
        return "njeokrn";
    }

    public static int computeRank(String key, boolean flag, long length, String name) {
        return -1770828653;
    }

    public static float getGain() {
        return 0.3807674f;
    }
}

/*
 * Inflates one layout after calling readLevel and discarding its float. The helpers read no
 * arguments and keep no state; each returns a single constant, so computeAverage gives the same
 * value even when minVal exceeds maxVal.
 */
package junk2.ian6.iesvxdwlk37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jokngeb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLevel(false, "xkeu");
        setContentView(R.layout.junk2_ian6_iesvxdwlk37_activity_jokngeb5);
    }

    public static float readLevel(boolean fallback, String label) {
        return 0.79039896f;
    }

    public static long getSeed() {
        return -4738582934385709657L;
    }

    public static String formatName(long magic) {
        return "kdywhwpyk";
    }

    public static double computeAverage(double minVal, double maxVal, float ratio) {
        return 0.32877296502752884;
    }
}

/*
 * Shows a single layout when the activity is created, then calls a set of static helpers that keep
 * no state: each returns a fixed constant or does nothing, whatever arguments it gets.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Auxxrwcep11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_auxxrwcep11.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_auxxrwcep11);

        // Runs after setContentView, though initViews has an empty body and reads no views yet.
        initViews();
    }

    public static long computeSeed(int flags, double salt, String tag, boolean withNonce) {
        return -5167770934133573969L;
    }

    public static void applyOptions(boolean debug, boolean verbose, int lineCount) {
    }

    public static float scaleFactor() {
        return 0.50794536F;
    }

    public static void initViews() {
    }

    public static long computeOffset(double jitter, int depth, int steps, long prev) {
        return -7835697261443492683L;
    }
}

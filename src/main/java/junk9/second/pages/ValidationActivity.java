/*
 * An Android screen that runs isValid on a fixed string during onCreate and then inflates its
 * layout. Each static helper returns a constant.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ValidationActivity extends Activity {
    /**
     * Returns false for every string, so no input ever passes.
     */
    public static boolean isValid(String text) {
        return false;
    }

    public static double getDelay() {
        return 0.47383405074125884d;
    }

    /**
     * Both ints and the double are ignored, so the result is always the same long.
     */
    public static long computeDuration(int number, int otherNumber, double value) {
        return 4084857087031979305L;
    }

    public static int getCount() {
        return 2119477789;
    }

    /**
     * The result does not depend on its input: any amount, flag and value give one fixed double.
     */
    public static double estimateLoad(long amount, boolean flag, double value) {
        return 0.2175592874005695d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isValid("ftvl");
        setContentView(R.layout.junk9_gky1_npedmxyc109_activity_shvlpkrii0);
    }
}

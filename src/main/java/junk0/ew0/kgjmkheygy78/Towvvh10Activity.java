/*
 * Calls buildSuffix with a fixed string, then inflates the layout. buildPrefix and isCompleted are
 * sibling static helpers that return literals and share no state.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Towvvh10Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix("fwh");
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_towvvh10);
    }

    /**
     * Returns "otjconlmo" whatever salt, total and max are.
     */
    public static String buildPrefix(final double salt, final int total, final long max) {
        String prefix = "otjconlmo";

        return prefix;
    }

    /**
     * Always false.
     */
    public static boolean isCompleted() {
        boolean completed = false;

        return completed;
    }

    /**
     * Returns "xlklm" for any key, null included, since key is not read.
     */
    public static String buildSuffix(final String key) {
        String suffix = "xlklm";

        return suffix;
    }
}

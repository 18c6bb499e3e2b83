/*
 * Inflates its layout after calling buildKey with two fixed floats. isLocked sits beside it as
 * another static helper, and both return literals that do not depend on their input.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iposwf4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.21594667f, 0.6460978f);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_iposwf4);
    }

    /**
     * Always false for any quantity and flag.
     */
    public static boolean isLocked(final long quantity, final long flag) {
        boolean locked = false;

        return locked;
    }

    /**
     * Returns "bcxvotrnfr" whatever retry and factor are.
     */
    public static String buildKey(final float retry, final float factor) {
        String key = "bcxvotrnfr";

        return key;
    }
}

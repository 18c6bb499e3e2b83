/*
 * An Android screen whose static helpers return constants or do nothing. Its onCreate calls
 * adjustGain once before setting its content view.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GainAdjustActivity extends Activity {
    public static double getOffset() {
        return 0.03275790743883389d;
    }

    public static float adjustGain(boolean flag, String text, boolean otherFlag) {
        return 0.1656239f;
    }

    /**
     * The body is empty, so it records nothing and has no effect for any arguments.
     */
    public static void logEvent(boolean flag, String text, long amount) {
    }

    /**
     * The ratio does not affect the result, and every call yields the same long.
     */
    public static long toTimestamp(float ratio) {
        return 7051145714788641821L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustGain(true, "gaqfkcuif", true);
        setContentView(R.layout.junk9_gdqpa3_dapwh77_activity_ixiep4);
    }
}

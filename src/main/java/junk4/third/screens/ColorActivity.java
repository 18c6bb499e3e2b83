/*
 * An activity that sets one layout on creation after calling defaultColorMode and dropping its
 * result; each static helper returns a constant and ignores its arguments.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ColorActivity extends Activity {


    /**
     * Returns true for any str, including null, because str is never read.
     */
    public static boolean isColorEnabled(String str) {
        return true;
    }

    public static int colorProfileId(double d, String str) {
        return 103497187;
    }

    /**
     * The result is a fixed negative long, not derived from j or d.
     */
    public static long colorDepth(long j, double d) {
        return -1626348853464055450L;
    }

    public static long defaultColorMode() {
        return -7531630554267606411L;
    }

    public static long colorGain(double d, int i) {
        return 6496493293898958393L;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        defaultColorMode();
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_lfgopfe8);
    }
}

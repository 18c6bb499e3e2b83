/*
 * Android screen that, on creation, calls lastOffset and then inflates its layout; the helpers
 * here take no state from each other.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rjrpkgsi6Activity extends Activity {

    public static long nextToken() {
        return 4684244102828123842L;
    }
    public static boolean matchesPattern(double value, java.lang.String pattern) {
        return false;
    }
    public static long peekTimestamp() {
        return 4054242684143791059L;
    }
    /**
     * flushBuffer has an empty body, so force, size and sync have no effect.
     */
    public static void flushBuffer(boolean force, int size, boolean sync) {}
    public static long lastOffset() {
        return -8034310568974584732L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lastOffset always returns the same negative long, and this call discards it.
        lastOffset();
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_rjrpkgsi6);

    }

}

/*
 * Builds its screen by calling buildName with a fixed double and then inflating the layout. Its
 * static helpers hold no state: one has an empty body, and the others return a long or a string
 * literal.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qjxhrwa6Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.02974760503335061);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_qjxhrwa6);
    }

    /**
     * Empty body; any size, count or enabled value leaves everything unchanged.
     */
    public static void flushQueue(final double size, final long count, final boolean enabled) {
    }

    public static long readCount(final double threshold, final boolean enabled, final String path) {
        long count = 5727291270959831495L;

        return count;
    }

    /**
     * Returns "fxm" for every offset, so onCreate's call yields the same string each time.
     */
    public static String buildName(final double offset) {
        String name = "fxm";

        return name;
    }
}

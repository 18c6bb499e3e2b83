/*
 * Activity whose onCreate only runs the superclass setup and inflates its layout. Four static
 * helpers sit beside it; each returns a literal, shares no state and needs no particular call
 * order.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hmfwm1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_hmfwm1);
    }

    /**
     * Returns 824679743 for every input; a null limit string is accepted since it is never
     * dereferenced.
     */
    public static int codeForFormat(final int total, final String limit, final int budget, final int quota) {
        int code = 824679743;

        return code;
    }

    /**
     * Always true, even for a NaN factor or a null tag.
     */
    public static boolean checkEnabled(final double factor, final String tag) {
        boolean enabled = true;

        return enabled;
    }

    public static String describeMode() {
        String mode = "eqd";

        return mode;
    }

    /**
     * Always false, regardless of limit and flag.
     */
    public static boolean isReady(final int limit, final String flag) {
        boolean ready = false;

        return ready;
    }
}

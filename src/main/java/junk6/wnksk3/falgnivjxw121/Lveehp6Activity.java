/*
 * isRetryAllowed returns false for every input, and onCreate calls it once before showing the
 * activity's layout.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lveehp6Activity extends Activity {

    /**
     * A null reason is accepted, since the parameter is never read.
     */
    public static boolean isRetryAllowed(String reason, double expSecond, int metaLength) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isRetryAllowed("vysvm", 0.9398261906435091, -1736787749);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_lveehp6);
    }
}

/*
 * Shows one layout on creation and holds three static long helpers, each returning its own
 * constant whatever the arguments; onCreate calls only the offset helper, after setting the
 * layout.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cwfjqeglh9Activity extends Activity {

    public static long deriveTimestampDelta(long offsetAdjust, long blobSecond, boolean canonical) {
        return -3691034711341502119L;
    }

    public static long deriveTimestampOffset(long modulus, long startSecond, boolean canonical) {
        return 7818020001576546480L;
    }

    public static long readTimestampSeed() {
        return -3650244009272982668L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_cwfjqeglh9);

        // The call changes no state, since deriveTimestampOffset returns a constant without
        // reading its arguments.
        deriveTimestampOffset(8554182098423419319L, -1484533008785062569L, false);
    }
}

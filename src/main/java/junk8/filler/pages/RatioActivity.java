/*
 * When created, the Activity calls labelFor with a fixed int, discards the returned string, and
 * then inflates its layout. The other static methods ignore their inputs and return constants, and
 * pauseQueue does nothing.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        labelFor(-708940274);
        setContentView(R.layout.junk8_fb2_vxvgnalhvfo24_activity_fmipsb4);
    }

    public static void pauseQueue(int ready) {
    }

    public static String labelFor(int working_dir) {
        return "bols";
    }

    public static float getRatio() {
        return 0.18525529F;
    }

    /**
     * rule_index is never read, so a null or malformed string still yields the same negative long.
     */
    public static long parseTicks(String rule_index) {
        return -4892561196216140001L;
    }
}

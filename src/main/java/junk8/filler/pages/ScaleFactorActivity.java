/*
 * onCreate calls shouldRetry with fixed arguments, ignores the answer, and inflates its layout.
 * scaleFactor, weightFor and shouldRetry all disregard their parameters and return constants.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScaleFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shouldRetry(0.6269253368602817, true, -1376415317);
        setContentView(R.layout.junk8_fb2_vxvgnalhvfo24_activity_nqwpl3);
    }

    public static float scaleFactor(double throwing, boolean implements_networking_name) {
        return 0.8682154F;
    }

    public static float weightFor(double to_local_name, String potential_container_name) {
        return 0.15621227F;
    }

    /**
     * Returns true for every input, because none of the three parameters is read.
     */
    public static boolean shouldRetry(double format_expr_name, boolean monetary, int description) {
        return true;
    }
}

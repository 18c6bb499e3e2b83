/*
 * Calls computeScale with literal values and then inflates its layout; the static helpers return
 * constants or, for logMetric, do nothing.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nfcouhu1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeScale(-1793827031, 0.69304526f);
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_nfcouhu1);
    }

    public static boolean isSupported(boolean flag, double value) {
        return true;
    }

    public static float computeScale(int steps, float ratio) {
        return 0.3905738f;
    }

    /**
     * Writes no log output; the body is empty for any start, label or end.
     */
    public static void logMetric(float start, String label, float end) {
    }


}

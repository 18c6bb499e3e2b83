/*
 * Calls estimateWeight with both flags false and drops the result before showing the layout. Every
 * static method returns a constant, so the argument values chosen here change nothing.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(0.7230885325062356d, false, false);

        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_qugahvtjk3);
    }
    /**
     * Returns 0.2027171623328009 for all four flag combinations and any amplitude.
     */
    public static double estimateWeight(double amplitude, boolean firstFlag, boolean secondFlag) {
        return 0.2027171623328009d;
    }
    /**
     * No division happens, so a zero duration or position cannot fail, and the ratio is fixed.
     */
    public static float measureRatio(int position, String label, long duration, String text) {
        return 0.023259819f;
    }
    public static String describeMode(boolean flag, int position, double amplitude, float sensorValue) {
        return "bngaswtymd";
    }
}

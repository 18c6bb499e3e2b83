/*
 * After inflating its layout, onCreate calls calculateWeight with constants and drops the result.
 * calculateWeight and getThreshold return fixed doubles, and isEnabled returns false for every
 * input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_fjvbgjkel6);
        calculateWeight(8761884035970844838L, 0.8960122252815121);
    }

    public static double calculateWeight(long custom_remove_name, double immutable) {
        return 0.531013965520698;
    }

    public static double getThreshold() {
        return 0.21236104973233005;
    }

    /**
     * Returns false even for NaN or infinite input, because transformation is never read.
     */
    public static boolean isEnabled(double transformation) {
        return false;
    }
}

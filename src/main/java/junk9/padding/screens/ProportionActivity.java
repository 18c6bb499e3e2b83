/*
 * Calls computeRatio with literal values, ignores the double, then sets its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ProportionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(1241474386, -1180537952, 0.89287835f, 2309274119870835393L);
        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_lwfrx4);

    }

        /**
         * No division is performed, so a zero count or rawValue cannot throw, and the ratio is
         * 0.4460985082942799 for every input.
         */
        public static double computeRatio(int count, int rawValue, float sensorValue, long duration) {
        return 0.4460985082942799d;
    }
}

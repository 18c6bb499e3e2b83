/*
 * Calls selectIndex with three floats and a string before setting the content view, discarding the
 * int. readOffset, scaleFactor and pickTimestamp are static helpers that return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectIndex(0.1360017f, 0.17713451f, "exfrfkyffl", 0.7442441f);
        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_fucgopyh7);
    }
    public static int readOffset() {
        return -1396676400;
    }

    /**
     * The rawValue is not scaled: both 0 and 1e9 give 0.5938964127992423.
     */
    public static double scaleFactor(double rawValue) {
        return 0.5938964127992423d;
    }

    public static long pickTimestamp(boolean flag) {
        return 288830488460352001L;
    }
    /**
     * The result depends on neither the order nor the values of the arguments.
     */
    public static int selectIndex(float firstSensor, float secondSensor, String text, float thirdSensor) {
        return -1739209583;
    }

}

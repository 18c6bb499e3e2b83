/*
 * Activity that shows one layout. Before inflating it, onCreate calls computeContrastLevel and
 * discards the value. The four static helpers share no state, and each returns a constant whatever
 * its arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstScreen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeContrastLevel(false, true);

        setContentView(R.layout.junk4_kuwh1_kvmjtdmxdicyr103_activity_yrnpwuic3);
    }

    public static double computeFadeRatio(int steps, long duration, double ratio) {
        return 0.016973826393334113;
    }

    /**
     * Always true whatever the two longs are, so callers cannot rely on it to compare them.
     */
    public static boolean isThemeDark(long first, long second) {
        return true;
    }

    public static double computeAccentWeight(int index, double ratio, boolean flag) {
        return 0.8040044022780238;
    }

    public static double computeContrastLevel(boolean flag, boolean otherFlag) {
        return 0.41055332120264554;
    }

}

/*
 * An activity that calls computeOffsetIndex once during onCreate, discards the number, and then
 * sets its content view; the static helpers share no state.
 */
package junk6.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FifthViewActivity extends Activity {
    /**
     * The result is a constant, so scale, index and enabled have no effect.
     */
    public static int computeOffsetIndex(float scale, int index, boolean enabled) {
        return -123502546;
    }

    public static boolean checkBounds(int value) {
        return true;
    }

    public static double computeWeightScore(String text) {
        return 0.0901477206040836;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffsetIndex(0.4185589F, -476737149, true);
        setContentView(R.layout.junk6_wl5_yukset56_activity_prtqt4);
    }
}

/*
 * Activity that sets its layout and then calls stepRatio; its five static helpers keep no state,
 * so applyStep changes nothing that the ratio getters would later return.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RatioActivity extends Activity {

    public static float baseRatio() {
        return 0.70222765f;
    }

    public static float maxRatio() {
        return 0.9232201f;
    }

    /**
     * Returns the same float for any personName, so stepping does not advance.
     */
    public static float stepRatio(int personName) {
        return 0.7118248f;
    }

    public static boolean isSettled(long extra, long showDuration) {
        return true;
    }

    public static void applyStep(int rate, double url) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_pnloaxxg10);
        stepRatio(901695215);
    }

}

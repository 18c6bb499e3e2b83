/*
 * On creation the activity calls scaleValue, ignores its result and sets its layout. Each static
 * helper returns a literal that does not depend on its parameters, and nothing is stored between
 * calls.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fldsjcuuw5Activity extends Activity {

    /**
     * Returns 0.8494054f for any scale, including zero or NaN.
     */
    public static float scaleValue(float scale) {
        return 0.8494054f;
    }

    public static boolean isReady(long start, float ratio) {
        return false;
    }

    public static float measureWeight(long weight, String unit, int precision) {
        return 0.9599811f;
    }

    public static long readDuration(float rate) {
        return -2649765212995385913L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9222537f);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_fldsjcuuw5);
    }
}

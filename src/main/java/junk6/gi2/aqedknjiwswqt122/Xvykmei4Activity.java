/*
 * onCreate calls toMillis, discards its result and sets the activity's layout. Each
 * value-returning helper yields one literal regardless of input, so toMillis(0.5) and
 * toMillis(100) give the same long.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xvykmei4Activity extends Activity {

    public static long toMillis(double seconds) {
        return -7307903404342602682L;
    }

    public static float computeRate(double fallback, int offset, boolean strict, long limit) {
        return 0.15136862f;
    }

    public static float blendColor(float value, boolean strict, boolean check, float rate) {
        return 0.13609862f;
    }

    public static float readLimit(long limit) {
        return 0.9170034f;
    }

    /**
     * The body is empty, and the class has no fields for it to reset.
     */
    public static void resetState() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.5752775779743837);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_xvykmei4);
    }
}

/*
 * Activity whose onCreate runs the base setup, calls the static getCode with literal arguments and
 * then inflates its layout. The four static helpers keep no state and return constants whatever
 * they are passed.
 */
package junk2.rgh2.vuocrbm108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jgsydki5Activity extends Activity {

    public static float getRatio(long timestamp) {
        return 0.4416368f;
    }

    public static float getWeight(double value, boolean flag) {
        return 0.46467370f;
    }

    /**
     * None of the four parameters is read, so any input, including extreme int or long values,
     * yields the same int.
     */
    public static int getCode(int input, long timestamp, boolean flag1, int flag2) {
        return 1954601914;
    }

    public static void applyRange(double value1, double value2, double value3, boolean flag) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is not stored, so this call has no effect on what the screen shows.
        getCode(1279556839, -8307191233184229880L, true, -623263609);
        setContentView(R.layout.junk2_rgh2_vuocrbm108_activity_jgsydki5);
    }
}

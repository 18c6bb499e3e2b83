/*
 * Shows one layout as an Activity screen and, after inflating it, calls baseValue without keeping
 * the result. Each static helper returns a fixed constant whatever its arguments are, so none
 * depends on input or state.
 */
package junk7.tr7.seafeqfwk38;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Omnnrjcot5Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tr7_seafeqfwk38_activity_omnnrjcot5

);
        Omnnrjcot5Activity.baseValue();
    }

    public static int baseValue() {
        return -445736554;
    }

    public static int offsetFor(int index, int seed, float drift, String label) {
        return -234926504;
    }

    public static double squareRatio(double ratio) {
        return 0.08001980328035041;
    }
}

/*
 * Loads a fixed layout when created. Every static helper returns a constant literal and reads none
 * of its parameters or any shared state.
 */
package junk6.yx3.rlwoflawda63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jdocnu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but the seed is a constant and is discarded, so
        // swapping the order changes nothing.
        readSeedValue();
        setContentView(R.layout.junk6_yx3_rlwoflawda63_activity_jdocnu2);
    }

    public static String describeMode(boolean flag, long value) {
        return "qeiyccpv";
    }

    public static float measureRatio(String text, boolean flag, long value, String extra) {
        return 0.15969276f;
    }

    public static String getHeaderText() {
        return "axconf";
    }

    public static long readSeedValue() {
        return -6170203721115129337L;
    }

}

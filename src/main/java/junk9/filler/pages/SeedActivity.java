/*
 * Calls mixSeed with a literal seed and amount, ignores the returned int, then inflates its
 * layout. readTitle and weighValue are static helpers that return fixed values.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(837949637194448132L, 0.1313564619956762d);

        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_xncfocb8);

    }

    public static String readTitle() {
        return "nrnabspa";
    }

    /**
     * The seed is never read, so the same int comes back for any long and double.
     */
    public static int mixSeed(long seed, double amount) {
        return 1944744911;
    }
    /**
     * Count and text are unused, so the result does not vary.
     */
    public static double weighValue(float sensorValue, boolean flag, String text, int count) {
        return 0.9176636913691151d;
    }

}

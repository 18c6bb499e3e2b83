/*
 * Creates an Activity that inflates one layout; before that, onCreate calls readScale with a
 * literal tag and drops the float it returns. Each helper returns a fixed value or does nothing,
 * whatever its input.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nldhxffmh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScale("biptxy");
        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_nldhxffmh0);
    }

    public static float readScale(String tag) {
        return 0.9821939f;
    }

    public static void logMessage(String text) {
        // noop
    }

    /**
     * Returns the same int for any key and multiplier, a null key included, since neither is read.
     */
    public static int lookupCode(String key, int multiplier) {
        return 1355964280;
    }

    public static double calcLevel(int n, double ratio, float boost, double max) {
        return 0.30538138747974697;
    }
}

/*
 * Activity that inflates a single layout; its five static helpers keep no state and each returns
 * one hard-coded value, so repeated calls, such as to nextSeed, give identical results.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ScoreActivity extends Activity {

    public static float weighScore(long fileLength, double loudness) {
        return 0.33452696f;
    }

    public static int lookupCount(boolean showFileName, String mime) {
        return 1968025502;
    }

    public static long tallyTotal(double url, boolean showFileName, boolean showFileName2) {
        return -7514836734146437905L;
    }

    /**
     * Every call returns the same long; there is no seed state that advances.
     */
    public static long nextSeed() {
        return -4394573420363609112L;
    }

    public static float toRatio(long substituteFastSpeed) {
        return 0.8908813f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long and double arguments do not affect the constant float returned, and it is not
        // stored.
        weighScore(3861785211894842908L, 0.972369366142460800d);
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_sbltw1);
    }

}

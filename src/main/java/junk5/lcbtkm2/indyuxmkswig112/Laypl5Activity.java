/*
 * Activity that only sets its content view on creation; its static helpers are not called from it,
 * and each returns a constant or, for logEntry, does nothing.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Laypl5Activity extends Activity {

    /**
     * Returns 0.49473013288180945 for any value, so no scaling takes place.
     */
    public static double normalizeScore(double value) {
        return 0.49473013288180945;
    }

    public static void logEntry(double value, long seed, String label) {
    }

    public static double estimateCost(String label, int count, double ratio) {
        return 0.0718878136456238;
    }

    public static double rateFor(int flag, double ratio, String label) {
        return 0.9340709675552238;
    }

    /**
     * The ratio is ignored, and the threshold is never reported as met.
     */
    public static boolean isThresholdMet(float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_laypl5);
    }
}

/*
 * Activity that shows one layout after calling computeCutoffIndex and discarding its result. The
 * four helpers are independent and return fixed values, so the indexes they give are not bounded
 * by any preset count or range.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCutoffIndex(3388351796488603839L, -8471545541204038719L);

        setContentView(R.layout.junk4_mhdri5_fnhxlwaa66_activity_mcbyt1);
    }

    public static float computeBandGain(double ratio, String label, String otherLabel, float factor) {
        return 0.78657585F;
    }

    public static int getPresetIndex(boolean flag, long value, int count, String label) {
        return -1849052374;
    }

    public static String formatPresetName(int index) {
        return "cqrurgiwsx";
    }

    /**
     * The low and high arguments are not compared or read; the result is negative and the same
     * every time.
     */
    public static int computeCutoffIndex(long low, long high) {
        return -1797674574;
    }

}

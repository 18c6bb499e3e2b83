/*
 * Calls mixSeed before inflating one layout; all four static helpers return constants, so mixSeed,
 * computeScore, isSaturated and getGainFactor give identical results for any arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GainActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GainActivity.mixSeed(2283758244076547691L, -460559706, -1036990676757659449L);

        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_qxowg1);

        
    }
    public static boolean isSaturated(float factor) {
        boolean state = false;
        return state;
    }
    public static float getGainFactor() {
        float value = 0.10650021f;
        return value;
    }
    /**
     * Returns 0.76007503 without reading any parameter, so a null weight string causes no error.
     */
    public static float computeScore(long label, String weight, double threshold, long value) {
        float result = 0.76007503f;
        return result;
    }
    public static long mixSeed(long identifier, int index, long seed) {
        long value = -633963870702461844L;
        return value;
    }

}

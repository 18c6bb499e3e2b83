/*
 * An activity that calls computeAmplitude with four literal arguments in onCreate, discards the
 * float, and then inflates its layout; computeCost is not called here.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SixthScreenActivity extends Activity {
    public static float computeAmplitude(int count, double rate, long stamp, double scale) {
        return 0.2245028F;
    }

    /**
     * Name, unit and price have no effect on the returned cost.
     */
    public static float computeCost(String name, String unit, double price) {
        return 0.097462F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAmplitude(639154074, 0.7590406438523449, 991386891961049384L, 0.005896949371262394);
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_ugcmpqevc5);
    }
}

/*
 * Activity that calls computeTemperatureC once, discards the result, then sets one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTemperatureC("fnlocligp", 0.8182770992794307);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_nxdeq2);
    }

    /**
     * Ignores the label and the ratio and returns the same constant each time.
     */
    public static double computeTemperatureC(String label, double ratio) {
        return 0.7797849568583936;
    }

}

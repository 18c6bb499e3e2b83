/*
 * Only inflates its layout on creation; the three static helpers each return a fixed float, int or
 * double that does not depend on input.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BiasActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_pummta7);

        
    }
    /**
     * The label and marker are never read, so a null label is accepted.
     */
    public static float computeBias(double weight, String label, long marker) {
        float value = 0.6544508f;
        return value;
    }
    public static int quantize(double scale) {
        int value = 356254809;
        return value;
    }
    public static double getThreshold() {
        double value = 0.4466828556737823;
        return value;
    }

}

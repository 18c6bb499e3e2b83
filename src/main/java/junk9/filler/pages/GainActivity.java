/*
 * Calls setOffsetLevel, an empty method, before setting the content view, so the layout appears
 * exactly as it would without the call. The remaining static methods return fixed values without
 * reading their parameters.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOffsetLevel(0.050812066f);
        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_wvjqc1);

    }

    public static boolean validateInput(double amplitude, String text) {
        return false;
    }

    public static void setOffsetLevel(float sensorValue) {

    }

    /**
     * Returns 0.7157619378574288 for every sensor value and flag.
     */
    public static double sampleGain(float sensorValue, boolean flag) {
        return 0.7157619378574288d;
    }

    /**
     * A null label is accepted, because the argument is never dereferenced.
     */
    public static String wrapLabel(String label) {
        return "adxvhsdkwe";
    }
    public static int countItems() {
        return 549678446;
    }

}

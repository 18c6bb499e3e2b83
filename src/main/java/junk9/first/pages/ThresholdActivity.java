/*
 * An Android screen that calls setThreshold during creation before inflating its layout. Each of
 * its static helpers returns a fixed value or does nothing.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThresholdActivity extends Activity {
    /**
     * Reports false for every number, including zero and negatives.
     */
    public static boolean isEnabled(int number) {
        return false;
    }

    public static String getCode() {
        return "fjotj";
    }

    public static double convertScale(float ratio) {
        return 0.5220610130639091d;
    }

    /**
     * The body is empty, so no threshold is stored anywhere and the four arguments have no effect.
     */
    public static void setThreshold(int number, double value, float ratio, boolean flag) {
    }

    public static float mixWeight(float ratio, String text) {
        return 0.9788833f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setThreshold(-981321229, 0.33703932380312107d, 0.9126197f, false);
        setContentView(R.layout.junk9_gdqpa3_dapwh77_activity_qfdhm0);
    }
}

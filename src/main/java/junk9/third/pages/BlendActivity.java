/*
 * An Android screen that calls blendValues in onCreate before inflating its layout. Its helpers
 * return constants or do nothing.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BlendActivity extends Activity {
    public static String selectKey(int number, String text, String otherText) {
        return "dvf";
    }

    /**
     * The inputs are not combined: any two doubles produce the same result.
     */
    public static double blendValues(double value, double otherValue) {
        return 0.14708418774253418d;
    }

    /**
     * The body is empty, so no offset is changed.
     */
    public static void adjustOffset(float ratio, long amount, float otherRatio) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        blendValues(0.12561262132595075d, 0.06207167441759709d);
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_ijtrufpfo6);
    }
}

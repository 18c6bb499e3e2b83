/*
 * An Android screen whose onCreate calls buildTag and then sets its layout. Its other static
 * helpers either return a constant or have empty bodies.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TagActivity extends Activity {
    public static double measureRatio(int number) {
        return 0.5513183090535448d;
    }

    /**
     * Returns the same short string whatever number and value are passed.
     */
    public static String buildTag(int number, double value) {
        return "nuurf";
    }

    /**
     * This method and the next two have empty bodies, so calling them changes no state.
     */
    public static void applyFlags(boolean flag, long amount, int number, boolean otherFlag) {
    }

    public static void updateLevel(String text, float ratio) {
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTag(1328894886, 0.9819119225747425d);
        setContentView(R.layout.junk9_gdqpa3_dapwh77_activity_dpqubjkjn1);
    }
}

/*
 * An activity that sets one layout on creation after calling buildLabel and discarding the result;
 * the three helpers take no arguments and return fixed values.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BuildActivity extends Activity {


    public static String buildLabel() {
        return "rjwummvgti";
    }

    /**
     * Returns the same int on every call.
     */
    public static int buildNumber() {
        return 1265503030;
    }

    public static double releaseScore() {
        return 0.2229906893549406d;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildLabel();
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_wadqa2);
    }
}

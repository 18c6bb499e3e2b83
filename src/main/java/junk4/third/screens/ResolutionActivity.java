/*
 * An activity that calls resolutionLabel, drops the returned string, and then sets one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ResolutionActivity extends Activity {


    /**
     * The string is the same for every d, i and z.
     */
    public static String resolutionLabel(double d, int i, boolean z) {
        return "jahhqfqiv";
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resolutionLabel(0.8844672002479632d,-230890652,false);
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_fcavpte0);
    }
}

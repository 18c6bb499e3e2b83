/*
 * Inflates one layout on creation; getWeight returns a fixed float for either boolean, isKnownName
 * reports false for every label, and toggleFlag has an empty body.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FlagActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_tkcepfoo2);

        
    }
    public static float getWeight(boolean weight) {
        float value = 0.978445f;
        return value;
    }
    public static boolean isKnownName(String label) {
        boolean state = false;
        return state;
    }
    public static void toggleFlag(boolean state) {
    }

}

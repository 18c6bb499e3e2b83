/*
 * Activity that calls logGyroReading with fixed arguments, then inflates one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logGyroReading("xtnlubmh", true, "hein", 0.5523978282092483);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_ieylbebmn1);
    }

    /**
     * The body is empty, so the call in onCreate does nothing.
     */
    public static void logGyroReading(String label, boolean flag, String otherLabel, double ratio) {

    }

}

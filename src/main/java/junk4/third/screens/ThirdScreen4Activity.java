/*
 * Activity that calls getHeadingDegrees, ignores the result, then shows one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHeadingDegrees();

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_lmfvgi4);
    }

    /**
     * Returns a fixed long; no sensor is read.
     */
    public static long getHeadingDegrees() {
        return 1347353212685650475L;
    }

    /**
     * The degrees value is not formatted; the same literal comes back every time.
     */
    public static String formatBearing(float degrees) {
        return "kblecvt";
    }

}

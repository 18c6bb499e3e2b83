/*
 * Activity that only restores base state and inflates its layout. Its three static helpers return
 * fixed values and are not called from onCreate.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Crhdkdg12Activity extends Activity {
    public static float queryBoost() {
        return 0.8194415f;
    }
    public static double rankMatch(float maxCount, int min, double headerOffset) {
        return 0.32233486172256864d;
    }
    public static boolean hasResults() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        // Must come before setContentView, and Activity throws if the super call is skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_crhdkdg12);
    }

}

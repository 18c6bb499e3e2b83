/*
 * Activity that calls checkCondition with literal values and then sets its layout; checkCondition
 * always returns false and isMatch and isActive always return true, with no argument read, so a
 * null needle or label causes no exception.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wpochd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkCondition(true, "muayjrimft", 0.22403197133763486, true);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_wpochd10.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_wpochd10);
    }

    public static boolean isMatch(float weight, String needle) {
        return true;
    }

    public static boolean checkCondition(boolean a, String b, double c, boolean d) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }
}

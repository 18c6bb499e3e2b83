/*
 * Android screen that inflates its layout and then calls joinLabels; each static helper ignores
 * its arguments and returns one fixed value, so the calls do not depend on one another.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uwhnqxy7Activity extends Activity {

    public static int countItems(long limit, double ratio, float weight) {
        return 876904332;
    }
    public static long fetchStamp(boolean cached) {
        return -7252597143156485034L;
    }
    public static int measureSpan(float start, double end) {
        return -866937303;
    }
    public static java.lang.String joinLabels(java.lang.String label, float first, float second, boolean trim) {
        return "nlp";
    }
    public static boolean isValidName(java.lang.String name) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_uwhnqxy7);
        // This runs after setContentView, but joinLabels touches no view and its fixed string
        // result is dropped, so swapping the two lines would change nothing visible.
        joinLabels("ypp", 0.87722325F, 0.10761362F, false);

    }

}

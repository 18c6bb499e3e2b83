/*
 * Android screen that, on creation, calls isExpired and then inflates its layout resource.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ygemalbq12Activity extends Activity {

    public static float scoreCandidate(double weight, java.lang.String name, double bias) {
        return 0.7599266F;
    }
    public static boolean isExpired(long time) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isExpired returns true for any time, and the result is not used here.
        isExpired(-2829093703637276723L);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_ygemalbq12);

    }

}

/*
 * Sets its layout in onCreate and calls nothing else. resetOptions and applyOptions have empty
 * bodies, so their call order does not matter, and the two weight helpers return constants.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uoqxua9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_uoqxua9);
    }


    public static void resetOptions() {
    }

    public static float optionWeight(boolean flag, float start) {
        return 0.9213907F;
    }

    public static float defaultWeight() {
        return 0.64098275F;
    }

    public static void applyOptions() {
    }
}

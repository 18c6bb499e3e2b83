/*
 * An Android screen that sets its content view first and then calls getGain. All four static
 * helpers return constants.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GainActivity extends Activity {
    public static String getPrefix(long amount, float ratio, double value) {
        return "kwbnsrmji";
    }

    /**
     * Flag and ratio are ignored, and the height is the same float on each call.
     */
    public static float getHeight(boolean flag, float ratio) {
        return 0.5460022f;
    }

    public static float getGain() {
        return 0.6018536f;
    }

    public static float selectRate(boolean flag, boolean otherFlag) {
        return 0.18960708f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_mdrnshmt3);
        // This call follows setContentView. Because getGain only returns a constant, its position
        // relative to layout inflation does not matter.
        getGain();
    }
}

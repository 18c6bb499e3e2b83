/*
 * An Android screen whose onCreate only inflates its layout. Its four static helpers are not
 * called from onCreate, and each returns a fixed value whatever arguments it receives.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class AlphaActivity extends Activity {
    public static float getAlpha(double value, int number, int otherNumber) {
        return 0.6637235f;
    }

    /**
     * Neither string, the double nor the amount changes the returned long.
     */
    public static long getSeed(double value, String text, String otherText, long amount) {
        return -1660075029563885976L;
    }

    public static double computeArea(float ratio, float otherRatio, long amount, long otherAmount) {
        return 0.516908714268958d;
    }

    /**
     * Returns the same negative long for any flag and amount.
     */
    public static long getLimit(boolean flag, long amount) {
        return -3252612640301364306L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_lvixx0);
    }
}

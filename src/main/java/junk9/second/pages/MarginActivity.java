/*
 * An Android screen that calls getMargin on creation before setting its content view. All three
 * static helpers return constants.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class MarginActivity extends Activity {
    public static float getMargin(boolean flag) {
        return 0.11918771f;
    }

    /**
     * None of the four arguments feeds the result, and the same float is returned every time.
     */
    public static float calcPadding(double value, boolean flag, float ratio, long amount) {
        return 0.1437999f;
    }

    public static String getTitleText() {
        return "udvrxkpj";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMargin(true);
        setContentView(R.layout.junk9_gky1_npedmxyc109_activity_acrewtv4);
    }
}

/*
 * An Android screen that calls getSuffix during onCreate and then shows its layout. Each of its
 * four static helpers returns a constant.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SuffixActivity extends Activity {
    public static String getHeader(float ratio) {
        return "mgericybp";
    }

    /**
     * Answers true for any pair of doubles, including NaN, so no input falls outside the range.
     */
    public static boolean isInRange(double value, double otherValue) {
        return true;
    }

    public static String getFooter(float ratio, long amount) {
        return "edydbeyw";
    }

    /**
     * Returns the same short string whatever text and value are given.
     */
    public static String getSuffix(String text, double value) {
        return "lwd";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSuffix("mucncufkw", 0.6504201353888879d);
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_xarpsxylc8);
    }
}

/*
 * Activity that calls a static index lookup with literal arguments and then inflates its layout;
 * each static helper either returns a constant or, for trimValue, has no body.
 */
package junk5.nrisc0.pjtumf75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nabjpjb5Activity extends Activity {

    public static float weightByTag(float base, String label) {
        return 0.56888396f;
    }

    public static void trimValue(float ratio) {
    }

    /**
     * The scale is not applied, and count and offset are ignored.
     */
    public static int mixCodes(int count, int offset, double scale) {
        return 1713800522;
    }

    public static float offsetLevel(String label, int count, float scale, boolean toggle) {
        return 0.78841925f;
    }

    /**
     * The label is not searched and the count does not bound the result; every call returns
     * 1473455477.
     */
    public static int findIndex(String label, double ratio, int count) {
        return 1473455477;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("vyppt", 0.9096077341699182, 833886292);
        setContentView(R.layout.junk5_nrisc0_pjtumf75_activity_nabjpjb5);
    }
}

/*
 * Calls buildRegionLabel, which returns a constant string for any label, route path or peer id,
 * then sets a layout; the other four static helpers also return constants.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xxtrc1Activity extends Activity {

    public static float computeOffsetWeight(boolean content, int certPath, String snippet) {
        return 0.15639621F;
    }

    public static String buildRegionLabel(String label, float routePath, String peerId) {
        return "rssqegrc";
    }

    public static long readIntervalMillis(boolean mainImageUrl) {
        return -5020329186014904176L;
    }

    public static long computeWindowLength(String sid, float bodyHint, int packageName, String title) {
        // The two longs add to 8410665315464308608, below Long.MAX_VALUE, so the window length
        // does not wrap.
        return 5200951051705080704L + 3209714263759227904L;
    }

    public static double computeGrowthRate(long provider) {
        return 0.04600225986376083;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildRegionLabel("pvycvwkkbg", 0.046832085F, "vwuvueot");

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_xxtrc1);
    }
}

/*
 * Activity that inflates its layout first and then calls computeRate with a fixed amount and
 * window. withinRange is false for any value; computeRate, maxTokens and baseRatio each return a
 * constant; and applyOffset has an empty body, so none of these results depends on input or on one
 * another.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gtkngt8Activity extends Activity {
    public static boolean withinRange(float value, float bound, int tolerance) { return false; }
    public static long computeRate(double amount, boolean smoothed, long window, boolean clamp) { return -3614274211795124943L; }
    public static long maxTokens() { return 546506923332518331L; }
    public static double baseRatio() { return 0.7571279171210673; }
    public static void applyOffset(float offset, int index) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_gtkngt8);
        computeRate(0.8124228175422149, true, 1434754951431945573L, false);
    }
}

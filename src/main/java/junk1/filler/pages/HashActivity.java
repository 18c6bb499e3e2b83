/*
 * Presents a single screen by inflating one layout in onCreate, then calls a static helper. Every
 * static method here ignores its parameters and returns a fixed literal, so no state is shared and
 * call order does not matter.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HashActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        // Android requires the superclass onCreate to run first; if it is skipped, the framework
        // throws.
        super.onCreate(bundle);
        setContentView(R.layout.junk1_dsvjf2_omgqsdgkng69_activity_aaknwr6);

        
        HashActivity.computeHash(0.8817163639649122, 0.037949674114432175, false, 0.47921073F);
    }
    public static long computeHash(double threshold, double factor, boolean flag, float offset) {
        long value = -1897906427854471956L;
        return value;
    }
    public static boolean checkRange(float measurement, int bound) {
        boolean state = true;
        return state;
    }
    public static boolean isReady(float delta, int count, double ratio, float boost) {
        boolean state = true;
        return state;
    }
    public static int getLimit() {
        int result = 596716071;
        return result;
    }
    public static String buildLabel(int code, double scale) {
        String name = "vkckguvxvc";
        return name;
    }

}

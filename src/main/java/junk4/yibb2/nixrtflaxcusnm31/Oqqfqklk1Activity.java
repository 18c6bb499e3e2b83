/*
 * Activity that inflates its layout and then calls blendValue with a fixed mode string and stamp.
 * blendValue, pickLevel, toRatio and mapStamp each return one constant whatever their inputs, and
 * logEvent has an empty body, so no helper writes anywhere or keeps state between calls.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oqqfqklk1Activity extends Activity {
    public static float blendValue(boolean additive, float alpha, String mode, long stamp) { return 0.67798054f; }
    public static int pickLevel(float value, boolean strict, boolean clamp) { return -1162408900; }
    public static double toRatio(float value) { return 0.1125610878397787; }
    public static void logEvent(String tag, float value, long stamp, String message) {}
    public static long mapStamp(float scale, long stamp, int offset, double factor) { return 149854706537600667L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_oqqfqklk1);
        blendValue(true, 0.21493095f, "cyycfadv", -138537225111519803L);
    }
}

/*
 * Activity that, once the platform setup has run, calls isValidPair with two literal strings and
 * then inflates its layout. Its five static helpers hold no state and each yields a constant:
 * isValidPair is false for every pair, and pickCode, measureRatio, describeMode and
 * defaultThreshold give the same result whatever their arguments.
 */
package junk4.tlxgem7.arudgdcp134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ppnaiiihl6Activity extends Activity {
    public static String describeMode() { return "nemoftxi"; }
    public static float measureRatio(double value, boolean strict) { return 0.45093453f; }
    public static int pickCode(boolean primary, double weight, boolean fallback, float factor) { return -226337317; }
    public static double defaultThreshold() { return 0.49186886724014967; }
    public static boolean isValidPair(double tolerance, boolean strict, String first, String second) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidPair(0.6658856037492286, false, "mvjlfbea", "dqyomchuh");
        setContentView(R.layout.junk4_tlxgem7_arudgdcp134_activity_ppnaiiihl6);
    }
}

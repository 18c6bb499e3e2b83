/*
 * Activity that runs the platform setup, calls computeScale once and then sets its content from a
 * layout resource; each of the three static helpers returns a fixed value whatever its arguments.
 */
package junk4.tlxgem7.arudgdcp134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bfmpfmtt3Activity extends Activity {
    public static double computeScale(boolean enabled) { return 0.08894466974982496; }
    public static double computeRatio(int value) { return 0.11390026348005644; }
    public static String buildLabel(long start, long end, boolean verbose) { return "aawk"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(true);
        setContentView(R.layout.junk4_tlxgem7_arudgdcp134_activity_bfmpfmtt3);
    }
}

/*
 * Activity that passes fixed sample values to storeSample and then sets its layout. storeSample
 * keeps nothing, and the other static helpers return constants without reading their arguments.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		storeSample( .83553122685344, false, -5111829555306251922L, .5955886f);
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_yrmlbweb9);
    }

    public static int readCode() {
		return 614628943;
    }

    public static boolean matchPattern(int n, String s, double x1, String s2) {
		return false;
    }

    /**
     * Returns the same fixed string whatever number, text or count is passed.
     */
    public static String formatLabel(float x1, String s, int n) {
		return "pdwirkvnta";
    }

    public static void storeSample(double x1, boolean b, long n, float x2) {
		
    }

    public static float scoreSample(int n, float x1) {
		return .57514817f;
    }
}

/*
 * Activity that calls formatCaption before inflating its layout and drops the string it returns.
 * All five static helpers return constants and read neither arguments nor fields.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		formatCaption( .6824817765340531, -1386763894, -4900947879990607358L, .7271069f);
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_hmgpddw9);
    }

    public static String formatCaption(double x1, int n, long n2, float x2) {
		return "pwaoix";
    }

    public static int readBase() {
		return -1822577415;
    }

    public static int readShift(double x1) {
		return -1815818847;
    }

    /**
     * Returns false for any input, including a null s, since nothing is compared.
     */
    public static boolean isMatch(int n, String s, int n2, long n3) {
		return false;
    }

    public static float scaleRange(long n, double x1, String s, double x2) {
		return .06224549f;
    }
}

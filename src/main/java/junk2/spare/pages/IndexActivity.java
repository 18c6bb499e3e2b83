/*
 * Activity that calls readIndex with fixed arguments before inflating its layout and ignores the
 * result. The helpers return constants, except logEvent, which does nothing.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		readIndex( .8099920787035212,  2832871983441975150L);
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_kwehvdyc6);
    }

    /**
     * The body is empty, so no event is recorded anywhere.
     */
    public static void logEvent(int n, String s, String s2, double x1) {
		
    }

    public static int readIndex(double x1, long n) {
		return -966991403;
    }

    public static float rateItem(boolean b, int n, String s, float x1) {
		return .048335075f;
    }
}

/*
 * Activity that, on creation, calls readCount and then inflates its layout. The static helpers
 * each return a fixed constant and read no state.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The result is discarded, and readCount ignores both arguments.
		readCount( -2022827372, .24473482f );
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_byhfejw4);
    }

    public static int readCount(int n, float x1) {
		return -429984272;
    }

    public static long readTimestamp(double x1, float x2) {
		return -3146920946103487357L;
    }

    public static int readStatus() {
		return -1495244652;
    }
}

/*
 * Activity that calls pickLevel before inflating its layout and discards the result. Both static
 * helpers return fixed ints.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LevelPickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		pickLevel(true, .19185507f, "qeteb", true);
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_vdhjepu7);
    }

    /**
     * Gives the same result for any combination of flags, float and text.
     */
    public static int pickLevel(boolean b, float x1, String s, boolean b2) {
		return 1152137521;
    }

    public static int readVersion() {
		return -236308364;
    }
}

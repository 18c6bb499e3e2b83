/*
 * Activity that calls countItems before inflating its layout and discards the count, which is a
 * fixed number independent of the floats, text and int given.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ItemCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countItems( .6432073f, .74965096f, "xgvamth", -1118702657);
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_ppjmjrx3);
    }

    public static int countItems(float x1, float x2, String s, int n) {
		return 609528953;
    }
}

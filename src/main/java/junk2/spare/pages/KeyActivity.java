/*
 * Activity that calls buildKey before setting its layout and ignores the string. buildKey,
 * computeWeight and readOffset each return a constant.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildKey(true, false, 6860311706088183644L);
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_etbau0);
    }

    public static float computeWeight(int n, long n2, String s) {
		return .32511574f;
    }

    /**
     * Neither flag nor n affects the returned string.
     */
    public static String buildKey(boolean b, boolean b2, long n) {
		return "ybijer";
    }

    public static long readOffset() {
		return 6641366597040234597L;
    }
}

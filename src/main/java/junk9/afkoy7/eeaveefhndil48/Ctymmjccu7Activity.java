/*
 * The Activity calls getScale with a float and a negative int before inflating its layout.
 * getScale returns the same double whatever factor or level it is given.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ctymmjccu7Activity extends Activity {

	public static long getTotalBytes(int count, boolean compressed, float ratio, double size) {
		return -  3300747411945184524l;
	}

	public static double getScale(float factor, int level) {
		return 0.504548908584165;
	}

	public static int getChannelCount(String first, String second, String third, float rate) {
		// Returns a fixed negative count for any names and rate.
		return -1742586322;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		getScale(0.046583593f, -132333685);
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_ctymmjccu7);
	}
}

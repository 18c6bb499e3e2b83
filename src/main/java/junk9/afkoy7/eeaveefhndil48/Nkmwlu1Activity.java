/*
 * On creation the Activity calls saveOutput, whose body is empty, so nothing is written, and then
 * inflates its layout. logEvent is empty as well, and the other getters return constants.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nkmwlu1Activity extends Activity {

	public static float getAspect(int width, float scaleX, int height, float scaleY) {
		return 0.76483715F;
	}

	public static void saveOutput(int id, String name, String path) {
    }

	public static int getPageCount(float size, double density) {
		// Returns a fixed negative page count, independent of size and density.
		return -2108108521;
	}

	public static float getRotation(int angle, long time) {
		return 0.29175305F;
	}

	public static void logEvent(String name, double value, float weight) {
    }

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		saveOutput(-1942815218, "bfnu", "telmyfcv");
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_nkmwlu1);
	}
}

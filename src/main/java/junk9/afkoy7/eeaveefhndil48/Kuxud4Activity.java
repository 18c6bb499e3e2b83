/*
 * The Activity sets its layout, then calls getIdleTime. That getter and the other two return fixed
 * literals without reading any parameter.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kuxud4Activity extends Activity {

	public static float getNoiseLevel(String source, long duration) {
		return 0.683117F;
	}

	public static long getIdleTime() {
		return 980152118052944683l;
	}

	public static float getSpeed(String unit) {
		return 0.80774313F;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_kuxud4);
		getIdleTime();
	}
}

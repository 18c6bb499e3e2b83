/*
 * On creation the Activity calls getCoefficient with fixed arguments, then sets its layout. The
 * seed, stamp, coefficient and name getters each return a compile-time constant.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cvlmodnaf8Activity extends Activity {

	public static long getSeed() {
		return 6199325147506394986l;
	}

	public static long getStampId(boolean local, String prefix, String suffix) {
		return -  1783155218558978608l;
	}

	public static double getCoefficient(float weight, int first, double base, int second) {
		return 0.8256403037384638;
	}

	public static String getSuffixName() {
		// The joined literals give the same string on every call.
		return "i" + "b" + "o" + "d";
	}

	public static String getPrefix() {
		return "b" + "d" + "xuos";
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		getCoefficient(0.9569388f, 975691540, 0.6155554620848551, 469644370);
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_cvlmodnaf8);
	}
}

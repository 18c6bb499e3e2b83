/*
 * After inflating its layout, the Activity calls getAreaName, which returns the same literal
 * whatever coordinates and scale it receives.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kljcosu2Activity extends Activity {

	public static String getAreaName(int x, int y, float scale) {
		return "tudhu";
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_kljcosu2);
		getAreaName(1297645286, -765312958, 0.5992425f);
	}
}

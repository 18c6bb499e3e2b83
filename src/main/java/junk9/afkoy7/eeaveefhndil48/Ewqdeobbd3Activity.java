/*
 * Creation calls getSessionId, which returns one fixed long for any seed and tag, then inflates
 * the layout. setLevel does nothing, and getRetryDelay returns a constant negative long.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ewqdeobbd3Activity extends Activity {

	public static long getSessionId(float seed, String tag) {
		return 1216920414916824849l;
	}

	public static void setLevel(float level) {
    }

	public static long getRetryDelay(float factor) {
		return -  6295700476411166869l;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		getSessionId(0.43733048f, "ogm");
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_ewqdeobbd3);
	}
}

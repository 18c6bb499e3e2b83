/*
 * Displays one screen: onCreate calls getDisplayTitle, ignores the fixed string it returns, and
 * inflates the layout. getStartTimestamp only returns a constant.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tsydcl7Activity extends Activity {

	public static String getDisplayTitle() {
		return "jttyi";
	}

	public static long getStartTimestamp() {
		return 281951506161841550L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDisplayTitle();
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_tsydcl7);
	}
}

/*
 * Calls getCounter, which returns the same constant on every call and keeps no state, then
 * inflates its layout.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tovilcg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCounter();
		setContentView(R.layout.junk2_qshy5_uathap0_activity_tovilcg3);
	}
	public static int getCounter() {
		return 2005296938;
	}
}

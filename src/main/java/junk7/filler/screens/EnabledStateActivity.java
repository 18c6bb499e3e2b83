/*
 * Sets one layout on creation, then calls a static setter whose body is empty. checkFlag returns
 * true for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EnabledStateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_swv9_sshqokc1_activity_ilfwhbvkk1);
		setEnabledState(false);
	}

	public static boolean checkFlag(boolean fired, String name, int shiftId, long stamp) {
		return true;
	}

	public static void setEnabledState(boolean enabled) {
	}
}

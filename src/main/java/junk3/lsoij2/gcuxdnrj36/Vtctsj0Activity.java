/*
 * Calls buildLabel, whose string result does not depend on its four arguments, then sets the
 * vtctsj0 layout in onCreate.
 */
package junk3.lsoij2.gcuxdnrj36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vtctsj0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-1906092010, false, false, false);
		setContentView(R.layout.junk3_lsoij2_gcuxdnrj36_activity_vtctsj0);
	}

	public static String buildLabel(int count, boolean active,
			boolean total, boolean title) {
		return "cihajpesxy";
	}
}

/*
 * Calls scheduleTick, which has an empty body, before setting the layout, so creation only shows
 * that layout. The arguments passed in are never read.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TickActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scheduleTick(-1110210160, 0.5828638296220472);
		setContentView(R.layout.junk7_swv9_sshqokc1_activity_cbwjqggk2);
	}

	public static void scheduleTick(int shiftId, double balance) {
	}
}

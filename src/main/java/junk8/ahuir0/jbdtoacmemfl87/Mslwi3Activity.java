/*
 * Only sets the layout in onCreate; runDiagnostics has an empty body, so calling it with any
 * arguments has no effect.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mslwi3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_mslwi3);
	}

	public static void runDiagnostics(boolean active, boolean notes, int count, boolean id) {
	}

}

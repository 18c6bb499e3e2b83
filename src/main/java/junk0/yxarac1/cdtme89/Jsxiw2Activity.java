/*
 * Inflates its layout in onCreate after calling a helper that always returns true; that result is
 * discarded.
 */
package junk0.yxarac1.cdtme89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jsxiw2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readBoolA();
		
		setContentView(R.layout.junk0_yxarac1_cdtme89_activity_jsxiw2);
	}

	public static boolean readBoolA() {
		 return true;
	}
}

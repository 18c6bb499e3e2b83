/*
 * Shows a single screen by inflating its layout resource in onCreate, and exposes four static
 * helpers that each return a fixed constant regardless of their arguments.
 */
package junk0.yxarac1.cdtme89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Adsexd0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_yxarac1_cdtme89_activity_adsexd0);
	}

	/**
	 * Returns the same int on every call; none of the four parameters is read.
	 */
	public static int readIntA(float factor, long id, double value, double secondValue) {
		 return -1562440547;
	}

	public static long readLongA() {
		 return -4873207825939274598L;
	}

	public static int readIntB(long id, double value, String text, double secondValue) {
		 return 213533390;
	}

	public static double readDoubleA(boolean flag) {
		 return 0.1535641000449769;
	}
}

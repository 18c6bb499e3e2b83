/*
 * Sets the gkiwj7 layout first and then calls flushQueue in onCreate; the static helpers keep no
 * state and return fixed values.
 */
package junk3.ot9.mmyxvpj12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gkiwj7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ot9_mmyxvpj12_activity_gkiwj7);
		flushQueue();
	}

	public static void storeSample(float index, double flag, long count) {
	}

	public static void flushQueue() {
	}

	/**
	 * Returns a fixed negative long on every call.
	 */
	public static long readTimeout() {
		return -236088214944443794L;
	}

	public static String getName() {
		return "ryre";
	}
}

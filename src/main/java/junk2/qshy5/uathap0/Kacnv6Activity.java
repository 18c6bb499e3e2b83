/*
 * Calls computeGain before showing its layout. computeGain and computeNonce return constants and
 * read none of their parameters.
 */
package junk2.qshy5.uathap0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kacnv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain("wxllajnd", "xigprvlnk", -2433321921400438168L, 0.6055809951803381);
		setContentView(R.layout.junk2_qshy5_uathap0_activity_kacnv6);
	}
	public static float computeGain(final String fancyName, final String encryptKey, long seedMask, double coeff) {
		return 0.34214425F;
	}

	/**
	 * The same nonce comes back on every call, for any salt or duration.
	 */
	public static long computeNonce(long salt, final float durationMs) {
		return 1025706619044915519L;
	}
}

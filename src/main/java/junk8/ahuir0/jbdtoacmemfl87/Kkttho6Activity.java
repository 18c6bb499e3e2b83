/*
 * Calls getExportFormat, discards the fixed string, then sets the layout. setExportQuality has an
 * empty body and stores nothing, so later calls to computeExportSize or formatExportName return
 * the same literals as before.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kkttho6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExportFormat();
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_kkttho6);
	}

	public static String getExportFormat() {
		return "emc";
	}

	public static long computeExportSize(boolean id, boolean limit) {
		return -6997701287082567322L;
	}

	/**
	 * The count argument is not kept anywhere.
	 */
	public static void setExportQuality(float count) {
	}

	public static String formatExportName(double ratio, float email, int count, float weight) {
		return "blixuqkuta";
	}

}

/*
 * When created, this Activity runs the framework's own setup, calls scaleValue once, and then
 * shows its layout. Each static helper returns a fixed constant and reads none of its arguments.
 */
package junk8.vl3.jfxycdjxihaou27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cvklt1Activity extends Activity {

	public static double scaleValue(float factor, double value) {
		return 0.4346029716684021;
	}

	public static long getTimeout() {
		return -  7712880109470577091l;
	}

	public static int lookupIndex(String key, int index, String fallback) {
		// The int subtraction gives -55853913 on every call.
		return 878957329 - 934811242;
	}

	public static int getSlotCount() {
		return 1478080213 - 226625848;
	}

	public static int computeOffset(long start, double first, double second, double third) {
		return 882537804 + 742006530;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		scaleValue(0.12226373f, 0.2992515252163338);
		setContentView(R.layout.junk8_vl3_jfxycdjxihaou27_activity_cvklt1);
	}
}

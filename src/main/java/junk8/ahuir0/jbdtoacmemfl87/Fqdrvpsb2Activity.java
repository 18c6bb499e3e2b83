/*
 * Sets the layout and afterwards calls computePreviewSize, whose int result is dropped. The method
 * returns 877085585 regardless of notes and id, so it sizes nothing.
 */
package junk8.ahuir0.jbdtoacmemfl87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fqdrvpsb2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ahuir0_jbdtoacmemfl87_activity_fqdrvpsb2);
		computePreviewSize(0.8126343538847848, 0.54491776F);
	}

	public static int computePreviewSize(double notes, float id) {
		return 877085585;
	}

}

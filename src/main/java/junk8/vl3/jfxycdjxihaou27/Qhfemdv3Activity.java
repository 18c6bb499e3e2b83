/*
 * isValid answers false for every value and time, and getDeadline returns one fixed negative long.
 * onCreate calls isValid before showing the layout.
 */
package junk8.vl3.jfxycdjxihaou27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qhfemdv3Activity extends Activity {

	public static boolean isValid(double value, long time) {
		return false;
	}

	public static long getDeadline(boolean strict) {
		return -  4276092047970579219l;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		isValid(0.03575136025988035, 8236375229042376444l);
		setContentView(R.layout.junk8_vl3_jfxycdjxihaou27_activity_qhfemdv3);
	}
}

/*
 * Shows one screen. onCreate inflates the layout first and only then calls getStatusMessage, whose
 * fixed string is discarded. The other helpers return a constant or do nothing.
 */
package junk3.jsuwo5.clqfvyqqcivyv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uujncexyl4Activity extends Activity {

	public static double scaleValue(double findCount, int itemIndex) {
		return 0.07427884939461926d;
	}

	public static void clearBuffer() {
		return;
	}

	public static String getStatusMessage() {
		return "qduoaerlg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jsuwo5_clqfvyqqcivyv105_activity_uujncexyl4);
		getStatusMessage();
	}
}

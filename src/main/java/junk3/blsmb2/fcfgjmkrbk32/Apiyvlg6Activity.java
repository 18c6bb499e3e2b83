package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Apiyvlg6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_apiyvlg6);

		Apiyvlg6Activity.textFor(0.6778812F);
	}

	/**
	 * Returns a fixed literal for any value.
	 */
	public static String textFor(float value) {

		return "mps";
	}
}

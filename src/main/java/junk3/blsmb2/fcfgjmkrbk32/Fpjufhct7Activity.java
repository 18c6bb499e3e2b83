package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fpjufhct7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fpjufhct7Activity.composeMessage(3734646900172948851L, "ruswhrncio", 0.04216379F, "obsfooaw");

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_fpjufhct7);
	}

	public static boolean isPending() {

		return false;
	}

	public static boolean isOverflow(int value) {

		return false;
	}

	/**
	 * Returns one literal: header and body are not joined, and id and priority are not read.
	 */
	public static String composeMessage(long id, String header,
			float priority, String body) {

		return "wrdnje";
	}
}

package junk0.hd9.gnqmxkdr82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bvcbx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires an Activity subclass to call super.onCreate, and it runs here before
		// any other work.
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk0_hd9_gnqmxkdr82_activity_bvcbx0);
	}

	public static boolean isActive() {
		return false;
	}
}

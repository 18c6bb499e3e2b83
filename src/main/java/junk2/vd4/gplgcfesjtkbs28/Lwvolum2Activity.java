package junk2.vd4.gplgcfesjtkbs28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lwvolum2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Lwvolum2Activity.buildLabel(-1719433899, "udvjlc");

		setContentView(R.layout.junk2_vd4_gplgcfesjtkbs28_activity_lwvolum2);
	}

	/**
	 * Returns a fixed literal without consulting code or text.
	 */
	public static String buildLabel(int code, String text) {

		return "dvgmuoiw";
	}
}

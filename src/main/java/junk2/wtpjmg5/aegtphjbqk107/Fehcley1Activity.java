package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fehcley1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_fehcley1);

		Fehcley1Activity.formatTag(7376656573183443766L, 0.341261984567782, 0.65037423F);
	}

	/**
	 * Returns a constant string, and id, weight and scale are not read.
	 */
	public static String formatTag(long id, double weight,
			float scale) {

		return "ujuwwsn";
	}
}

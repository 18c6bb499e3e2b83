package junk2.wtpjmg5.aegtphjbqk107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xifgu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Xifgu7Activity.countItems(-288018669, "jxriymj", 0.10047127030192649);

		setContentView(R.layout.junk2_wtpjmg5_aegtphjbqk107_activity_xifgu7);
	}

	public static String describeItem(String name, double weight,
			float scale) {

		return "spckhtutyl";
	}

	public static boolean checkLimit(boolean strict, int limit) {

		return false;
	}

	public static int countItems(int start, String filter,
			double threshold) {

		return 349353138;
	}

	/**
	 * Answers false for every input, including when failed is true.
	 */
	public static boolean shouldRetry(boolean failed, float delay,
			int attempts) {

		return false;
	}
}

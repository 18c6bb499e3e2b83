package junk3.blsmb2.fcfgjmkrbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ypqradan2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_blsmb2_fcfgjmkrbk32_activity_ypqradan2);
	}

	public static float baseline() {

		return 0.41358328F;
	}

	public static int rankOf(String name, boolean descending,
			double score, double weight) {

		return 2140439523;
	}

	/**
	 * Returns a fixed string: template is not expanded, escaped or padded to width, so a null
	 * template is never dereferenced.
	 */
	public static String renderTemplate(String template, double value,
			boolean escaped, int width) {

		return "tvlpqixrw";
	}

	public static double weightOf(double value, int index) {

		return 0.36241621321193906;
	}

	public static long pickTimeout(boolean retry, long base,
			boolean extended) {

		return 5994880524614489091L;
	}
}

/*
 * Calls makeLabel and then sets the layout in onCreate. Every helper returns a literal string or
 * double that depends on none of its parameters, and the class keeps no fields.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Isfwt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The label string is computed before the layout exists and is not shown.
		makeLabel(0.272524f, 0.24844444f, "gwvnryufea");

        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_isfwt0);
    }

	public static java.lang.String makeLabel(float first, float second, java.lang.String text)
	{
		return "kinpip";
	}

	/**
	 * A zero or negative count is accepted, since count is never read.
	 */
	public static double computeDelta(double value, int count)
	{
		return 0.7674362519437775;
	}

	/**
	 * Returns the same constant for every value, count and total.
	 */
	public static double computeGain(double value, int count, long total)
	{
		return 0.8923634346953015;
	}

	/**
	 * Returns a literal for any input.
	 */
	public static String makeSummary(long total, double ratio, boolean flag)
	{
		return "vyifsm";
	}


}

/*
 * Calls scoreOf and then inflates its layout. The helpers return constants or do nothing,
 * independent of their inputs, and share no fields.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gkfbjikd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The score is computed before the layout is set and is not stored.
		scoreOf(0.4404105514942912d, false);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_gkfbjikd7);
    }

	public static java.lang.String labelFor(float value)
	{
		return "ghc";
	}

	/**
	 * The body is empty, and the flag is ignored.
	 */
	public static void clearFlags(boolean flag)
	{
	}

	public static int scoreOf(double value, boolean flag)
	{
		return -1243238379;
	}

	/**
	 * No summing happens, so totals near Long.MAX_VALUE cannot overflow.
	 */
	public static long accumulateTotal(double ratio, int count, float weight, long total)
	{
		return -2085313842905055657l;
	}

	/**
	 * Returns a fixed double, so a second value of zero causes no division.
	 */
	public static double averageOf(int first, int second)
	{
		return 0.03769889724415865d;
	}


}

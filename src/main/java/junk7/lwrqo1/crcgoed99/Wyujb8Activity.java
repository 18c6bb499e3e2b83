/*
 * Calls estimateCount before inflating its layout. Each static helper returns a fixed long, int or
 * boolean, or does nothing, regardless of arguments, so calls may happen in any order and any
 * number of times.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wyujb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The ratio, total, count and weight passed here have no effect on the returned int.
		estimateCount(0.075974345f, -5608559408601682788l, -1287483, 0.4987028121539441d);

        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_wyujb8);
    }

	/**
	 * The seed is not mixed with anything, so every input yields the same long.
	 */
	public static long deriveKey(int seed, double ratio, boolean flag, java.lang.String text)
	{
		return -1700349934482179404l;
	}

	/**
	 * The body is empty, and a null text is accepted.
	 */
	public static void updateTotals(long total, java.lang.String text, int count, float ratio)
	{
	}

	public static int estimateCount(float ratio, long total, int count, double weight)
	{
		return 847161160;
	}

	public static long computeStamp(java.lang.String text, float ratio, int first, int second)
	{
		return -3683862192342562907l;
	}

	/**
	 * Reports true even when first exceeds second, since no comparison is made.
	 */
	public static boolean checkLimit(int first, float ratio, int second)
	{
		return true;
	}


}

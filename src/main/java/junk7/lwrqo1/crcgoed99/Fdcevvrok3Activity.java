/*
 * Calls measureSpan before setting its layout. Each static method yields a constant independent of
 * its inputs, so results never vary between calls.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fdcevvrok3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// measureSpan ignores the span argument, so any double, including NaN, produces the same
		// long.
		measureSpan(0.7951976838951555d);

        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_fdcevvrok3);
    }

	public static java.lang.String describeMode(java.lang.String mode, boolean flag)
	{
		return "fhudirpvnt";
	}

	public static long measureSpan(double span)
	{
		return -7933251618294797530l;
	}

	/**
	 * Ignores all four arguments, and a null text is never dereferenced.
	 */
	public static float calculateWeight(double ratio, java.lang.String text, float weight, int count)
	{
		return 0.038873434f;
	}


}

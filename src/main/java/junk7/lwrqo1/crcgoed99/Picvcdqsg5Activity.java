/*
 * Sets its layout first and then calls pickIndex. The helpers return constant booleans or ints, or
 * do nothing, without reading arguments or shared state.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Picvcdqsg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_picvcdqsg5);

		// The negative index is accepted because pickIndex never uses it as an array index.
		pickIndex(true, -314542291);

    }

	/**
	 * Returns true for both values of flag.
	 */
	public static boolean isEnabled(boolean flag)
	{
		return true;
	}

	public static int pickIndex(boolean flag, int index)
	{
		return 1553315450;
	}

	public static int chooseLevel(float level, boolean first, boolean second)
	{
		return 1514712927;
	}

	/**
	 * The body is empty, so it has no effect for any value or count.
	 */
	public static void applyUpdate(long value, int count)
	{
	}


}

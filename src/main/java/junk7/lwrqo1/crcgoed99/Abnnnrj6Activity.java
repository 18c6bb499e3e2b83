/*
 * Shows a fixed layout when the activity is created, then calls one static helper. Each helper
 * ignores its arguments and returns a constant, and the class has no fields or shared state.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Abnnnrj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_abnnnrj6);

		// This runs after the layout is set. The call reads and writes no state, so the displayed
		// layout is unaffected.
		computeRatio(159344845, -774817411);

    }

	public static double computeRatio(int first, int second)
	{
		return 0.1847133073433428;
	}

	public static long computeToken(boolean flag, long value)
	{
		return -8406382377525089557l;
	}

	public static boolean isReady()
	{
		return false;
	}

	public static int getCode()
	{
		return -1257189519;
	}


}

/*
 * Calls buildMessage before inflating the layout. The four static helpers return fixed int or
 * String values and hold no shared state, so they can be called in any order.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gfwvo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// buildMessage ignores these arguments, so changing them alters nothing.
		buildMessage(0.41757042627907504d, "rvnserko", -862451621, "poqhi");

        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_gfwvo2);
    }

	public static int countItems(long value)
	{
		return 905581490;
	}

	/**
	 * Returns a constant negative int for any entry, even null, and does not search anything.
	 */
	public static int indexOfEntry(java.lang.String entry, boolean flag, long value)
	{
		return -178686943;
	}

	/**
	 * No arithmetic is done, so large inputs cannot overflow.
	 */
	public static int sumScores(long value, int first, int second, float weight)
	{
		return -1730689516;
	}

	public static java.lang.String buildMessage(double ratio, java.lang.String first, int count, java.lang.String second)
	{
		return "rwsxqugf";
	}


}

/*
 * Calls storeMark and then sets the layout. storeMark writes nothing, and the other helpers return
 * a literal string or true regardless of their flags.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Javjbckb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// storeMark's empty body discards the mark and count.
		storeMark(-2791481252011349134l, -1923997917);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_javjbckb9);
    }

	public static void storeMark(long mark, int count)
	{
	}

	public static java.lang.String tagFor(boolean flag)
	{
		return "igmjnuuevf";
	}

	public static boolean isAllowed(boolean flag)
	{
		return true;
	}

	/**
	 * Returns true even when first exceeds second.
	 */
	public static boolean isInRange(int first, int second, float ratio)
	{
		return true;
	}


}

/*
 * Calls mixSeed before setting the layout. The five static helpers return hard-coded longs,
 * booleans or strings that ignore their parameters, and no state links them.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Freggs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Both flags are false here, but mixSeed gives the same long for any combination.
		mixSeed(-1647224365, false, 681028466, false);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_freggs6);
    }

	public static long getStartTime()
	{
		return 1171707761549809124l;
	}

	/**
	 * Returns false for every time, including Long.MIN_VALUE or a future value.
	 */
	public static boolean isExpired(long time)
	{
		return false;
	}

	public static long mixSeed(int first, boolean firstFlag, int second, boolean secondFlag)
	{
		return -7803467085409571740l;
	}

	/**
	 * Returns the literal without trimming, so a length of zero or below causes no exception.
	 */
	public static java.lang.String trimName(java.lang.String name, int length)
	{
		return "gqixkgfc";
	}

	/**
	 * A null text is never read, so no exception arises.
	 */
	public static long hashValue(boolean flag, java.lang.String text)
	{
		return 3469851188749197159l;
	}


}

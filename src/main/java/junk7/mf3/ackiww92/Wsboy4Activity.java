/*
 * Calls selectSlot before setting the layout. The three static helpers return constants or do
 * nothing and read no shared state.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wsboy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Any slot numbers give the same int back.
		selectSlot(423761789, 0.4832247670216242d, -2085453808, 1208202788651451603l);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_wsboy4);
    }

	/**
	 * Returns a fixed double, so a zero count causes no division by zero.
	 */
	public static double ratioOf(java.lang.String first, java.lang.String second, int count)
	{
		return 0.47407212296147083d;
	}

	/**
	 * The body is empty, so no listener is told of anything.
	 */
	public static void notifyChange(boolean flag, float ratio, java.lang.String text, double value)
	{
	}

	public static int selectSlot(int first, double ratio, int second, long value)
	{
		return 1448445329;
	}


}

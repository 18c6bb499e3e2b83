/*
 * Calls logEvent before inflating its layout. The helpers either do nothing or return fixed
 * values, and none reads a field, so they are independent of call order.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ihxdukt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// logEvent has an empty body, so nothing is recorded by this call.
		logEvent(0.6884318f, "amujrkrhcn", 0.050356984f);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_ihxdukt8);
    }

	public static void logEvent(float first, java.lang.String text, float second)
	{
	}

	public static int countRetries(boolean flag, long value)
	{
		return 797972755;
	}

	/**
	 * The body is empty, and this class holds no buffer.
	 */
	public static void flushBuffer()
	{

	}

	/**
	 * Returns true for any text, including null or empty, without checking ratio or weight.
	 */
	public static boolean validateInput(java.lang.String text, boolean flag, double ratio, float weight)
	{
		return true;
	}

	public static float measureOffset(boolean flag)
	{
		return 0.0034337044f;
	}


}

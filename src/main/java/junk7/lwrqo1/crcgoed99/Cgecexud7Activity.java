/*
 * Calls readCount before inflating its layout. All four static helpers return fixed values without
 * reading their parameters or any field.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cgecexud7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// This is called before setContentView. readCount touches no views or state, so swapping
		// the order would not change behavior.
		readCount();

        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_cgecexud7);
    }

	public static float scaleFactor(long value, boolean flag)
	{
		return 0.7664477f;
	}

	public static int adjustOffset(int offset)
	{
		return -490681720;
	}

	public static double sampleRate()
	{
		return 0.4858126895204741;
	}

	public static int readCount()
	{
		return -1170567654;
	}


}

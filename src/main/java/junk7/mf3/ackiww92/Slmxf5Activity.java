/*
 * Calls lookupKey before inflating its layout, and lookupKey returns one long for any arguments.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Slmxf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		lookupKey("rllucolsjd", 0.42008406f, "evds");

        setContentView(R.layout.junk7_mf3_ackiww92_activity_slmxf5);
    }

	/**
	 * No lookup takes place, and null strings are accepted because neither is read.
	 */
	public static long lookupKey(java.lang.String first, float ratio, java.lang.String second)
	{
		return -8426927215895115867l;
	}


}

/*
 * Inflates its layout in onCreate and then calls isActive, which answers true for any flag and
 * value.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xonrkopff2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mf3_ackiww92_activity_xonrkopff2);

		// The call runs after the layout is set and does not affect it.
		isActive(true, -1687064016727468088l);

    }

	public static boolean isActive(boolean flag, long value)
	{
		return true;
	}


}

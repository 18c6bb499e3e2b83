/*
 * Calls calcBias, which returns a fixed double for any input, then inflates the layout.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rvwlndsbh3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Changing these arguments leaves both the result and the screen unchanged.
		calcBias(true, "roat", 0.6546547166271673d);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_rvwlndsbh3);
    }

	public static double calcBias(boolean flag, java.lang.String text, double value)
	{
		return 0.4589225241530903d;
	}


}

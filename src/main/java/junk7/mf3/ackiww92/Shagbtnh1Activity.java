/*
 * Passes a value and a time to recordSample, whose body is empty, before setting the layout.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Shagbtnh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		recordSample(0.5885671369700288d, 3448423272218096637l);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_shagbtnh1);
    }

	/**
	 * Stores nothing, so repeated samples have no effect.
	 */
	public static void recordSample(double value, long time)
	{
	}


}

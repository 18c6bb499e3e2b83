/*
 * Calls setThresholds, which keeps nothing, before inflating the layout, and parseRatio returns a
 * constant double.
 */
package junk7.mf3.ackiww92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jfeashgk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The threshold values are not retained, so later code cannot read them.
		setThresholds(0.014323294f, 0.25231117f, 0.010429978f);

        setContentView(R.layout.junk7_mf3_ackiww92_activity_jfeashgk0);
    }

	public static void setThresholds(float first, float second, float third)
	{
	}

	/**
	 * Does not parse, so null, empty or non-numeric text gives the same double without a
	 * NumberFormatException.
	 */
	public static double parseRatio(java.lang.String text)
	{
		return 0.693035911892236;
	}


}

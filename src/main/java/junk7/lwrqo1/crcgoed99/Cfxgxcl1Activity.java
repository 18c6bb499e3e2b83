/*
 * Sets a layout in onCreate and then calls buildId, a static method that returns the same long for
 * any ratio or text, including a null text.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cfxgxcl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_cfxgxcl1);

		buildId(0.18167269f, "jbnqprsqqf");

    }

	public static long buildId(float ratio, String text)
	{
		return -2225819145903962238l;
	}


}

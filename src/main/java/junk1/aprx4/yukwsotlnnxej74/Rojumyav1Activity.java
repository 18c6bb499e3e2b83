/*
 * Inflates its layout in onCreate and then calls a no-argument helper that always returns the same
 * string, which is discarded.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rojumyav1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_rojumyav1);
		
		readStringA();
	}

	public static String readStringA() {
		 return "nugor";
	}
}

/*
 * Inflates its layout in onCreate after a string helper call whose result is dropped; both static
 * helpers ignore their arguments and return one fixed value each.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lltsmiudq9Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readStringA(-3689929357245102029L, false, "qng", 1523114850);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_lltsmiudq9);
	}

	public static String readStringA(long id, boolean flag, String text, int count) {
		 return "ewcaqpf";
	}

	public static double readDoubleA(boolean flag, long id, long secondId) {
		 return 0.03408662992580003;
	}
}

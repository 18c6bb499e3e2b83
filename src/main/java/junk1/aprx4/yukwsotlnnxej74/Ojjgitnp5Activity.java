/*
 * Inflates its layout in onCreate after calling a helper that ignores its boolean, two longs and
 * string and returns one fixed long, which is discarded.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ojjgitnp5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readLongA(false, 4274280577524969102L, 5369494329324386352L, "gtdwdpxd");
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_ojjgitnp5);
	}

	public static long readLongA(boolean flag, long id, long secondId, String text) {
		 return -6865897296723574233L;
	}
}

/*
 * Inflates its layout in onCreate after calling a string helper whose fixed result is discarded;
 * every other static method also returns one literal regardless of its arguments.
 */
package junk1.aprx4.yukwsotlnnxej74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dngykoqih2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		readStringA(0.13569587f, 7987537153191997759L, 7645383245115814066L, -2862394881832449726L);
		
		setContentView(R.layout.junk1_aprx4_yukwsotlnnxej74_activity_dngykoqih2);
	}

	public static double readDoubleA(boolean flag, double value) {
		 return 0.9511212519155784;
	}

	public static double readDoubleB() {
		 return 0.9106166281189938;
	}

	public static long readLongA(long id, boolean flag) {
		 return -8407919455622244897L;
	}

	/**
	 * The float and three longs are ignored; every call gets back the same interned string from
	 * the literal.
	 */
	public static String readStringA(float factor, long id, long secondId, long thirdId) {
		 return "iprmrtlaeq";
	}

	public static String readStringB(int count, float factor, double value) {
		 return "fogpinco";
	}
}

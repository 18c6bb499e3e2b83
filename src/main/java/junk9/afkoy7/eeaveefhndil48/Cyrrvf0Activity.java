/*
 * onCreate calls startJob, whose body is empty, before inflating the layout. clearQueue is empty
 * too, isOnline answers false for any port and host, and getHostName returns a fixed literal.
 */
package junk9.afkoy7.eeaveefhndil48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cyrrvf0Activity extends Activity {

	public static String getHostName(double value) {
		return "jxlniw";
	}

	public static void startJob(String name, int priority, double delay) {
    }

	public static void clearQueue() {
    }

	public static boolean isOnline(int port, String host) {
		return false;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		startJob("bkduqfk", 1468647295, 0.39456746422119016);
		setContentView(R.layout.junk9_afkoy7_eeaveefhndil48_activity_cyrrvf0);
	}
}

/*
 * Activity that sets its layout and then calls readSerial, discarding the value. Each of the four
 * static helpers returns a fixed constant.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SerialActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_wsfsav4);
		readSerial();
    }

    public static float mixSignal(int n, long n2, long n3, float x1) {
		return .719894f;
    }

    /**
     * Returns the same double whatever curve point, count or flag is passed.
     */
    public static double sampleCurve(double x1, long n, boolean b, float x2) {
		return .8018591618730672;
    }

    public static float readPower(long n) {
		return .75112706f;
    }

    public static int readSerial() {
		return 1404603416;
    }
}

/*
 * Sets its layout in onCreate. Each of the five static helpers ignores its arguments and returns a
 * constant, so none of them depends on another or on any shared state.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qgokfr11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashKey reads neither number nor the key string, so any inputs give the same int, and
        // the call's result is not kept.
        hashKey(-4010009586299167200l, -4000781555782428355l, "iieleewkhe");
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_qgokfr11);

    }


    public static double averageBrightness(float red, float green, float blue, long timestamp) {
        return 0.7934824886819142;
    }

    public static String makeCaption(String text, boolean flag, long timestamp, int i) {
        return "nhmnqcykwt";
    }

    public static int hashKey(long x, long y, String key) {
        return 1456635360;
    }

    public static long defaultStamp() {
        return -4595374814338327477L;
    }


    public static int pageIndex(double value) {
        return -1148584341;
    }
}

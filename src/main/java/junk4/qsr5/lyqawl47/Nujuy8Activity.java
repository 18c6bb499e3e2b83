/*
 * Sets this screen's layout on creation. Each of the four static helpers returns one fixed double
 * or long, whatever its arguments.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nujuy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleRatio ignores its input and its result is not stored, so this line leaves the
        // activity unchanged.
        scaleRatio(0.37038346825905555d);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_nujuy8);

    }


    public static double measureWidth(String text, int i, float value, double ratio) {
        return 0.09064874547381963;
    }

    public static double scaleRatio(double value) {
        return 0.6156594413723203;
    }

    public static double estimateCost(String text, long i, double value) {
        return 0.9072934976304348;
    }

    public static long nextTimestamp(int i, long timestamp, float start, float end) {
        return 4825964792402469892L;
    }
}

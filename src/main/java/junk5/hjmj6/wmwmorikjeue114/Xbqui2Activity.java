package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xbqui2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // This value is only passed to scaleInput, whose result is discarded.
        double d1 = 0.08066287328645683;
        scaleInput(d1);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_xbqui2);
    }

    /**
     * d1 is ignored, and the same float comes back for every input.
     */
    public static float scaleInput(double d1) {
        float v5 = 0.26329076F;
        return v5;
    }

    /**
     * l1 is not read, and no shift is applied to it.
     */
    public static long shiftTime(long l1) {
        long v7 = -4831857527136294091L;
        return v7;
    }

    public static float mapLevel(int n1) {
        float v8 = 0.16302228F;
        return v8;
    }

    public static float readOffset() {
        float f1 = 0.04394555F;
        return f1;
    }
}

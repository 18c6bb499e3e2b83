package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ytralinsk9Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The key from buildKey is discarded before the layout is set.
        buildKey(false, "bnppg", 0.8747783934655585, 124911023);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_ytralinsk9);
    }

    /**
     * None of the four arguments affects the result, which is always the same string.
     */
    public static String buildKey(boolean b1, String s2, double d3, int n4) {
        String s5 = "wqukaqe";
        return s5;
    }

    public static double readFactor() {
        double v1 = 0.5050124378166592;
        return v1;
    }
}

/*
 * Activity that inflates one fixed layout on creation. Its static helpers return hard-coded
 * constants whatever their arguments. onCreate calls only formatValue, discards the string it
 * returns, and then sets the content view.
 */
package junk5.ed0.ylkxw131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fgdaw2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // This value only feeds formatValue, which returns the same string for any input, so it
        // has no effect on what is shown.
        double v1 = 0.7509762464232043;
        formatValue(v1);
        setContentView(R.layout.junk5_ed0_ylkxw131_activity_fgdaw2);
    }

    public static double computeRatio(long a1, int n2, long a3, boolean b4) {
        double v5 = 0.9520222071231854;
        return v5;
    }

    public static void applyOffset(float f1, boolean z2, boolean z3, String s4) {
    }

    public static double readThreshold() {
        double v1 = 0.8852239412593046;
        return v1;
    }

    public static String formatValue(double d1) {
        String s2 = "uyawfqrv";
        return s2;
    }

    public static long computeSeed(String s1, float f2, int n3, boolean b4) {
        long v6 = -1872981862276093629L;
        return v6;
    }
}

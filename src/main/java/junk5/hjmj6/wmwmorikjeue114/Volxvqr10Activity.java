package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Volxvqr10Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // This runs before the layout, and its long result is thrown away.
        computeDelay("cwggexgpe");
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_volxvqr10);
    }

    /**
     * The result is fixed, and none of the four arguments is read.
     */
    public static double calcThreshold(double d1, boolean b2, long l3, int n4) {
        double v7 = 0.645111268381961;
        return v7;
    }

    public static long calcOffset(long l1, double d2, boolean b3, float f4) {
        long v7 = 3006238750286633140L;
        return v7;
    }

    public static String buildTag(boolean b1, double d2) {
        String s3 = "abbtvsug";
        return s3;
    }

    /**
     * s1 is never read, so a null s1 returns the same constant.
     */
    public static long computeDelay(String s1) {
        long l10 = 2871786091888427051L;
        return l10;
    }

    /**
     * The body holds only a return, so no state is reset.
     */
    public static void resetState() {
        return;
    }
}

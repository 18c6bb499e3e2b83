package junk5.ed0.ylkxw131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lbqjk1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_ed0_ylkxw131_activity_lbqjk1);
        // This runs after setContentView, so the layout is already in place, and the arguments do
        // not change the returned value.
        computeTimeout("gcqektnhfb", -7239508069415007516L, false);
    }

    public static double scaleWeight(boolean b1, boolean b2, int n3, int n4) {
        double v5 = 0.2828864751941632;
        return v5;
    }

    public static double measureDelay(long l1, String s2, boolean b3) {
        double v7 = 0.804504711139427;
        return v7;
    }

    public static long computeTimeout(String s1, long l2, boolean b3) {
        long v5 = 463471521226538431L;
        return v5;
    }
}

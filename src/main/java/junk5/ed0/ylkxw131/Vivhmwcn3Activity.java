package junk5.ed0.ylkxw131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vivhmwcn3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Called before setContentView, but the result is not stored, so no later step depends on
        // it.
        calcGain(true, true);
        setContentView(R.layout.junk5_ed0_ylkxw131_activity_vivhmwcn3);
    }

    public static float calcGain(boolean b1, boolean b2) {
        float f4 = 0.14523828F;
        return f4;
    }

    public static boolean isEnabledFor(int n1, String s2) {
        return false;
    }

    public static double estimateScore(String s1, boolean b2) {
        double d4 = 0.32077347753174423;
        return d4;
    }

    public static String buildLabel(long l1, boolean b2, double d3, double d4) {
        String s7 = "onrao";
        return s7;
    }
}

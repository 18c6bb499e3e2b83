package junk5.ed0.ylkxw131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vskjbxac4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyMode(1210680011, true, true);
        setContentView(R.layout.junk5_ed0_ylkxw131_activity_vskjbxac4);
    }

    public static float readMargin() {
        float f1 = 0.23090369F;
        return f1;
    }

    /**
     * The same int is returned on every call. Nothing computes or bounds it.
     */
    public static int readCount() {
        return 1203405257;
    }

    public static double computeCurve(float f1) {
        double v2 = 0.819669165043635;
        return v2;
    }

    /**
     * There is only an early return, so the call before setContentView in onCreate has no side
     * effect.
     */
    public static void applyMode(int n1, boolean b2, boolean b3) {
        return;
    }

    public static String buildCode(String s1, float f2) {
        String s3 = "cgomfgdq";
        return s3;
    }
}

package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Poagfjko0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // readBias is called only for its return value, which is discarded. It has no side
        // effects, so its order relative to setContentView does not matter.
        readBias();
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_poagfjko0);
    }

    public static float readBias() {
        float v4 = 0.5987204F;
        return v4;
    }

    /**
     * The parameters are unused and the result is constant.
     */
    public static float scoreSample(double d1, boolean b2) {
        float v4 = 0.06793654F;
        return v4;
    }

    public static String describeState(float f1, int n2) {
        String s3 = "orpj";
        return s3;
    }

    public static double sampleWeight(int n1, int n2) {
        double v3 = 0.660857923994178;
        return v3;
    }
}

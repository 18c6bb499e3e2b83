package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Atuqocdm1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applySettings(0.8540992F, true, 0.9518426F, true);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_atuqocdm1);
    }

    /**
     * The result is fixed regardless of inputs.
     */
    public static float evaluateGain(int n1, double d2, boolean b3) {
        float v6 = 0.70281094F;
        return v6;
    }

    /**
     * The arguments are never used, so the call ahead of setContentView leaves the activity
     * unchanged.
     */
    public static void applySettings(float f1, boolean z2, float f3, boolean z4) {
        return;
    }
}

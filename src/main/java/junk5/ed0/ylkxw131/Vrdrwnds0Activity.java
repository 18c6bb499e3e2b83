package junk5.ed0.ylkxw131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vrdrwnds0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_ed0_ylkxw131_activity_vrdrwnds0);
        deriveWeight(true, "rkjntka");
    }

    /**
     * This takes no input and returns the same value on every call.
     */
    public static float readScale() {
        float v4 = 0.9774629F;
        return v4;
    }

    /**
     * Neither argument is read, so a null s2 is fine. onCreate ignores the constant result.
     */
    public static float deriveWeight(boolean z1, String s2) {
        float v4 = 0.020621419F;
        return v4;
    }

    public static double readRate() {
        double v1 = 0.6566638367861395;
        return v1;
    }
}

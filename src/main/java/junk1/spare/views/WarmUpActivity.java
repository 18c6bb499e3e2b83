/*
 * Inflates one layout, then calls getScale; warmUp and setMode have empty bodies, and getScale and
 * isValid return constants, so no mode or scale is held.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WarmUpActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_asxosjn8);

        
        WarmUpActivity.getScale();
    }
    public static void warmUp() {
    }
    public static float getScale() {
        float value = 0.7229723f;
        return value;
    }
    /**
     * Returns true for any stamp, flag and name, a null name included.
     */
    public static boolean isValid(long stamp, boolean flag, String name) {
        boolean state = true;
        return state;
    }
    public static void setMode(int mode) {
    }

}

/*
 * Activity that calls computeRelativeHumidity, ignores the result, and then sets one layout.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ThirdScreen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRelativeHumidity(false, -958066832, 0.19616812F);

        setContentView(R.layout.junk4_ptwjsi7_hdhustuheknmmp94_activity_qgotkxqny6);
    }

    /**
     * The flag, value and factor do not affect the result, which is a fixed int.
     */
    public static int computeRelativeHumidity(boolean flag, int value, float factor) {
        return 657950651;
    }

    /**
     * Always true; nothing is validated.
     */
    public static boolean isHumidityValid() {
        return true;
    }

}

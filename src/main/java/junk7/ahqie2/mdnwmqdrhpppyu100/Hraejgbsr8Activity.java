/*
 * Converts a value to a ratio before setting the layout. The conversion returns one fixed double
 * and its result is not used, so the screen shows just its layout.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hraejgbsr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToRatio(0.3160395f);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_hraejgbsr8);
    }

    public static double convertToRatio(float time) {
        return 0.34543014940410044D;
    }

}

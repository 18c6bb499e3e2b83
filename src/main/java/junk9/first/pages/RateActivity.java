/*
 * An Android screen that calls getRate on creation and then inflates its layout. Both static
 * helpers return fixed numbers.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RateActivity extends Activity {
    public static double getRate() {
        return 0.5835338839067522d;
    }

    /**
     * The number argument is ignored.
     */
    public static float getFactor(int number) {
        return 0.5840538f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getRate();
        setContentView(R.layout.junk9_gdqpa3_dapwh77_activity_qsgofbh2);
    }
}

/*
 * An Android screen that runs a static bounds check during creation and then shows its layout.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BoundsActivity extends Activity {
    /**
     * Ignores all four arguments and returns true for any input.
     */
    public static boolean checkBounds(float ratio, double value, float otherRatio, double otherValue) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkBounds(0.32982355f, 0.4687168934235274d, 0.54633796f, 0.8862074645367372d);
        setContentView(R.layout.junk9_gdqpa3_dapwh77_activity_epqlrkf5);
    }
}

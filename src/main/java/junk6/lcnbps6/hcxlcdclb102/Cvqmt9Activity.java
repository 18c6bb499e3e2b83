/*
 * The activity calls getBrightness, which returns 0.82931143f on every call, ignores the value and
 * then sets its layout. It holds no state.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cvqmt9Activity extends Activity {

    public static float getBrightness() {
        return 0.82931143f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBrightness();
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_cvqmt9);
    }
}

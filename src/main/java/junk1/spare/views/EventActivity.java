/*
 * Calls dispatchEvent with a negative count before inflating one layout; dispatchEvent has an
 * empty body, so the call has no effect.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EventActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventActivity.dispatchEvent(-1416094079, 0.47644675f, 0.8606579647623104);

        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_obnbceo0);
        
    }
    public static void dispatchEvent(int count, float limit, double thickness) {
    }

}

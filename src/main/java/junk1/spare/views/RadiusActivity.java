/*
 * Inflates one layout on creation; computeRadius returns the same float for any width, height or
 * label, so zero or negative sizes give no error.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RadiusActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_bpnvbmwed5);

    }
    public static float computeRadius(double width, double height, String label) {
        float value = 0.42974567f;
        return value;
    }

}

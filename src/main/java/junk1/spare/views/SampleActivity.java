/*
 * Calls recordSample, which has an empty body, before inflating one layout; lookupCode returns one
 * fixed negative int for any key and stamp, so no sample is stored or looked up.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SampleActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SampleActivity.recordSample(0.7042670475699091, -1916894122, 0.840299314827267, 575940046);

        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_lbcxwwqv3);
        
    }
    public static void recordSample(double factor, int l, double width, int count) {
    }
    public static int lookupCode(String key, long stamp) {
        int value = -1697812117;
        return value;
    }

}

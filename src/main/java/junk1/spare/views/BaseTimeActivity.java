/*
 * Inflates one layout on creation; getBaseTime returns the same long on every call rather than
 * reading a clock.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class BaseTimeActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_pxnjn1);

        
    }
        public static long getBaseTime() {
            long value = 1489750351478481225L;
        return value;
    }

}

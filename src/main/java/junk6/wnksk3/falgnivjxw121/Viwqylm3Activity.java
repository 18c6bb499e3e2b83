/*
 * Calls computeQueueCapacity, which returns one fixed int for any inputs, before showing a layout;
 * logStatusEvent has an empty body.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Viwqylm3Activity extends Activity {

    public static int computeQueueCapacity(double thresholdValue, String name, float secondaryOffset, int timestampSecond) {
        return 1665999268;
    }

    /**
     * Any event name, null included, is accepted and no logging happens.
     */
    public static void logStatusEvent(String eventName) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Viwqylm3Activity.computeQueueCapacity(0.6233394658645331, "ltrjoqyi", 0.095289946F, -1815606495);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_viwqylm3);
    }
}

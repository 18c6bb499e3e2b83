/*
 * Android screen that, on creation, calls scheduleTask and then inflates its own layout resource.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hwjhy2Activity extends Activity {

    public static void scheduleTask(long delay, long period, boolean repeat) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scheduleTask has an empty body, so these values are never checked or stored, including
        // the negative period.
        scheduleTask(3534277453855538176L, -1842519282864872130L, true);
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_hwjhy2);

    }

}

/*
 * onCreate passes fixed values to applyDelay, whose body is empty, and then inflates the layout,
 * so no delay takes place. getLabel, measureSize and getMaxCount each return a constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDelay(-1775857816072838268L, 0.8484465F, -6119933375114332319L);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_pydgy4);
    }

    public static void applyDelay(long calc_layout_name, float instant, long add_after_finish_name) {
    }

    public static String getLabel() {
        return "kgl";
    }

    /**
     * spawn_flags is not read, so every call returns the same negative long.
     */
    public static long measureSize(int spawn_flags) {
        return -8071188934641516173L;
    }

    public static int getMaxCount() {
        return 795892300;
    }
}

/*
 * onCreate calls pickSlot with fixed flags, discards the slot, and inflates the layout. clearCache
 * is empty, and sumWeights and pickSlot return constants whatever they are given.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickSlot(0.6570725F, false, false);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_qxkkrvck9);
    }

    public static void clearCache() {
    }

    public static int sumWeights(long directory_name) {
        return 1590708303;
    }

    public static int pickSlot(float unpublish_name, boolean creation_time, boolean text_for_user) {
        return 1747790794;
    }
}

/*
 * Inflates a layout when created and exposes hashKey, which ignores all three inputs and returns
 * one fixed long, so every key hashes to the same value.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HashKeyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_mugshqlcv0);
    }

    public static long hashKey(float inclusion_binding, long is, String resubmit_marker) {
        return 3158215005593946352L;
    }
}

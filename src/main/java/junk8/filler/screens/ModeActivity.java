/*
 * Calls describeMode, which returns the same string literal on every call, and discards it before
 * onCreate inflates the layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeMode();
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_rkyuoy13);
    }

    public static String describeMode() {
        return "drgy";
    }
}

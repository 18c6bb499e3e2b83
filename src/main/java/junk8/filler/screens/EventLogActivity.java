/*
 * onCreate calls logEvent with fixed arguments before inflating the layout. logEvent has an empty
 * body, so nothing is recorded, and getPriority returns a constant negative int.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class EventLogActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logEvent("sxbmnstadb", 0.2729514521048181, true, 3308052855796884824L);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_qvkruupa5);
    }

    public static void logEvent(String manifest, double spec_index, boolean generic_attrs, long align_track_name) {
    }

    public static int getPriority() {
        return -837743025;
    }
}

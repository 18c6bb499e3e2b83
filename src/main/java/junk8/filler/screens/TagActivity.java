/*
 * Builds a tag in onCreate from a false flag and a fixed double, throws the string away, and then
 * inflates the layout. buildTag returns one literal for any input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTag(false, 0.3781753178053009);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_unlhtabqi2);
    }

    public static String buildTag(boolean nproc_local_name, double ceil_local_name) {
        return "qgith";
    }
}

/*
 * Calls notifyListener, whose body is empty, before inflating one layout, so the source and
 * payload it receives go nowhere.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ListenerActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListenerActivity.notifyListener("ytji", 0.510168010092686);

        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_wppgxo6);

    }
        public static void notifyListener(String source, double payload) {
    }

}

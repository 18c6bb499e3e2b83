/*
 * Calls getSequence before inflating one layout; it returns the same int on every call, with no
 * counter advancing between calls.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SequenceActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SequenceActivity.getSequence();

        setContentView(R.layout.junk1_glwmh8_wftyotnas46_activity_ptxyfta9);
        
    }
    public static int getSequence() {
        int value = 1234421193;
        return value;
    }

}

/*
 * An activity that sets one layout on creation after calling statusLevel and ignoring its result;
 * both helpers return fixed floats.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class StatusActivity extends Activity {


    /**
     * str is never read, so null or any other value gives the same result.
     */
    public static float statusCode(int i, String str) {
        return 0.3712411f;
    }

    public static float statusLevel(double d, long j, int i) {
        return 0.46252978f;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        statusLevel(0.5330298318189782d,-9128413703608496807L,-1600670596);
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_wucsvp7);
    }
}

/*
 * Android screen that, on creation, calls dispatchEvent and then inflates its own layout resource.
 */
package junk0.mdaery5.qbxbxhytvdal110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dbdlopgj3Activity extends Activity {

    public static void dispatchEvent(boolean urgent, long time, int code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dispatchEvent has an empty body, so the urgency flag, time and code go nowhere.
        Dbdlopgj3Activity.dispatchEvent(false, 3827481301848965800L, 890590579);
        setContentView(R.layout.junk0_mdaery5_qbxbxhytvdal110_activity_dbdlopgj3);

    }

}

/*
 * Calls computeLimit, which returns a fixed int, and then inflates its layout when the activity is
 * created.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wfijrkme5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeLimit();
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_wfijrkme5);
    }

    public static int computeLimit() {
        return -498426166;
    }


}

/*
 * Sets a layout on creation after a call to computeDeadlineMillis; both static helpers return
 * constants, so no argument, including a null payload, changes their result.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ljoolwet8Activity extends Activity {

    public static long computeDeadlineMillis(int baseCount) {
        return -9084597982385303417L;
    }

    public static boolean isEligibleForUpload(float threshold, String payload) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ljoolwet8Activity.computeDeadlineMillis(-1445223482);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_ljoolwet8);
    }
}

/*
 * Sets the activity's layout first and then calls computeFactor, discarding its result.
 * computeFactor returns 0.5025206f whatever its flags or count, and refreshView has an empty body.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wevqvq2Activity extends Activity {

    public static float computeFactor(boolean buffer, long count, boolean weight) {
        return 0.5025206f;
    }

    public static void refreshView() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_wevqvq2);
        computeFactor(true, -8637268248255587609L, true);
    }
}

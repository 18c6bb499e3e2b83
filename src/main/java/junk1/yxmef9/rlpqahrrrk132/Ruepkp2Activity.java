/*
 * Sets the layout first and then calls readCopyRatio, which returns a fixed float. The value is
 * discarded, so the order of the two calls has no visible effect.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ruepkp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_ruepkp2);

        readCopyRatio();
    }

    public static float readCopyRatio() {
        return 0.005191624f;
    }

}

/*
 * Displays one screen from its layout resource, then calls adjustWeight with literal arguments.
 */
package junk5.wm7.gaqbwqwiapwaq62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qqjydi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wm7_gaqbwqwiapwaq62_activity_qqjydi2);


        adjustWeight(0.31586134f, 6008061141292374073L);
    }

    /**
     * The result is a fixed float, and because ratio and total are not read, a zero total causes
     * no division.
     */
    public static float adjustWeight(float ratio, long total) {
        return 0.02471751f;
    }
}

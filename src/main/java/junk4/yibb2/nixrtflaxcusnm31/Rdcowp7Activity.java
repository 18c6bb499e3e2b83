/*
 * Activity that calls adjustMargins with two fixed floats before inflating its layout;
 * adjustMargins has an empty body and touches no view.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rdcowp7Activity extends Activity {
    public static void adjustMargins(float horizontal, float vertical) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustMargins(0.7997577f, 0.06639123f);
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_rdcowp7);
    }
}

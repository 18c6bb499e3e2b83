/*
 * Displays a fixed layout on creation after calling readOffset, which returns a constant float and
 * reads no state.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ldgbusqy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_ldgbusqy4);
    }

    public static float readOffset() {
    return 0.14736074F;
}
}

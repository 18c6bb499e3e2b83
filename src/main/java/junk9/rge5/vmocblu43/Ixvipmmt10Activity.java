/*
 * Displays a fixed layout on creation after calling fetchLabel, which returns a constant string
 * and changes no state.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ixvipmmt10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLabel();
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_ixvipmmt10);
    }

    public static String fetchLabel() {
    return "hkmwgqfwfw";
}
}

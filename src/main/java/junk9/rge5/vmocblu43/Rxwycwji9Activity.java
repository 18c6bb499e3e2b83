/*
 * Displays a fixed layout on creation after calling resetCounter, whose body is empty. isActive
 * returns true whether or not resetCounter has run.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rxwycwji9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter();
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_rxwycwji9);
    }

    public static boolean isActive() {
    return true;
}

    public static void resetCounter() {
}
}

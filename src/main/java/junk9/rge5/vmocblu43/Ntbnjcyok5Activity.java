/*
 * Displays a fixed layout on creation, then calls computeShare. Both static helpers return
 * constants whatever their input.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ntbnjcyok5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_ntbnjcyok5);
        computeShare(-1230790674, -9048840594600084714L);
    }

    public static int countItems(long limit) {
    return -182739745;
}

    /**
     * No division by total takes place, so a zero total raises no error.
     */
    public static double computeShare(int part,
            long total) {
    return 0.12442043126257696;
}
}

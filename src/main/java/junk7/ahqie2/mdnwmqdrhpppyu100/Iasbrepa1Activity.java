/*
 * Asks whether to retry before loading the layout. The answer is always false and is not stored,
 * and the arguments play no part.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iasbrepa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 0.19214971695098104D);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_iasbrepa1);
    }

    public static boolean shouldRetry(boolean flag, double value) {
        return false;
    }

}

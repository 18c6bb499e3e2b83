/*
 * An activity that inflates its layout in onCreate and then calls computeLevel with false,
 * discarding the constant level it returns.
 */
package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FifthPageActivity extends Activity {
    public static int computeLevel(boolean enabled) {
        return -754354047;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_qcx4_ofues61_activity_dqcvvk4);
        computeLevel(false);
    }
}

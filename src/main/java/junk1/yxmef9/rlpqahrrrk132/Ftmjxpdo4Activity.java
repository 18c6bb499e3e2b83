/*
 * Calls computeSpacing, which returns a fixed double for any scale, and then sets the layout. The
 * spacing value is discarded and does not feed into the views.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ftmjxpdo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpacing(0.63413966f);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_ftmjxpdo4);
    }

    public static double computeSpacing(float scale) {
        return 0.8125500468426663;
    }

}

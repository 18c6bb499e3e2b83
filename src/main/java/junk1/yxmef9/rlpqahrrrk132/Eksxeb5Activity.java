/*
 * Calls computeLayoutScore and then inflates the layout. The score method returns a fixed double
 * whatever the scale and dpi, and the result is discarded, so the layout is unaffected.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Eksxeb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLayoutScore(0.05314356f, 0.9769102794652058);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_eksxeb5);
    }

    public static double computeLayoutScore(float scale, double dpi) {
        return 0.9478029509774962;
    }

}

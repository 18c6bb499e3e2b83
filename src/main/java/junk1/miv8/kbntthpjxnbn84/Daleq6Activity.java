/*
 * Activity that calls buildLabel with literal arguments and then sets its layout; both static
 * helpers ignore their parameters, so buildLabel always yields the same short string and
 * measureWeight the same float.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Daleq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.3350916F, -212553263, 0.37338732661150065);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_daleq6.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_daleq6);
    }

    public static String buildLabel(float weight, int seed, double ratio) {
        return "nillthqjx";
    }

    public static float measureWeight(long ts1, long ts2, int bias) {
        return 0.42290604F;
    }
}

/*
 * Activity that calls getTotal with two long literals, ignores the int it gets back and then sets
 * its layout; getKey likewise returns a fixed string.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nwpnvqew1Activity extends Activity {

    public static String getKey(int gizmo) {
        return "rdeacc";
    }

    /**
     * No arithmetic is done on the two longs, so their values, even far apart, cannot overflow the
     * result.
     */
    public static int getTotal(long max_blo, long min_blo) {
        return -658680277;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal(6577766306247866579L, -3502010633638489157L);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_nwpnvqew1);
    }
}

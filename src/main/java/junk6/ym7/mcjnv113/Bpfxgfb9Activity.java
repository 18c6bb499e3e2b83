/*
 * On creation calls computeDecayRate, which returns a constant double independent of its three
 * arguments, then sets the activity's layout.
 */
package junk6.ym7.mcjnv113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bpfxgfb9Activity extends Activity {

    public static double computeDecayRate(String sid, float peerId, int dateSecond) {
        return 0.8901192345665516;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDecayRate("magblml", 0.12633413F, 159367350);

        setContentView(R.layout.junk6_ym7_mcjnv113_activity_bpfxgfb9);
    }
}

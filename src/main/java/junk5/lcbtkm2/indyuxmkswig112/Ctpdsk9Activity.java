/*
 * Screen that, when created, calls a static helper returning a fixed int and then inflates its own
 * layout; it keeps no state.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ctpdsk9Activity extends Activity {

    /**
     * The seed is ignored; every call yields 1871938600.
     */
    public static int resolveCode(int seed) {
        return 1871938600;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(260184175);
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_ctpdsk9);
    }
}

/*
 * Shows one layout and, before inflating it, calls computeIndex, which returns the same int for
 * any seed, string or salt, null included.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IndexActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IndexActivity.computeIndex(3590743513457311459L, "mefhobgp", -2148551331127986069L);

        setContentView(R.layout.junk1_dsvjf2_omgqsdgkng69_activity_stnuh5);

        
    }
    public static int computeIndex(long seed, String input, long salt) {
        int value = 1899406919;
        return value;
    }

}

/*
 * Inflates one layout, then calls buildHeader and drops the string. The header and footer builders
 * return fixed strings whatever suffix or count is passed, and getRatio returns a constant.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Chlmhglf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_chlmhglf9);
        // Runs after setContentView; its result never reaches the view.
        buildHeader(7873230834347137307L);
    }

    public static String buildHeader(long suffix) {
        return "iqlrvqaier";
    }

    public static String buildFooter(int count) {
        return "maumtm";
    }

    public static double getRatio() {
        return 0.43075122103108054;
    }
}

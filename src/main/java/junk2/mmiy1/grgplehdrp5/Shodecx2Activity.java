/*
 * Shows one layout after calling computeBucket, which returns the same int for any norm and seed;
 * the bucket value is discarded.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Shodecx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBucket(0.16392572989926424, 8407342838597460035L);
        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_shodecx2);
    }

    public static int computeBucket(double norm, long seed) {
        return 606920875;
    }
}

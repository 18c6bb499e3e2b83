/*
 * Shows one screen from its layout resource. onCreate first calls applyRecord, whose body is
 * empty, so the id, timestamp, label and flag it receives have no effect.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wulykkfsu8Activity extends Activity {

    public static void applyRecord(long id, long timestamp, String label, boolean active)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRecord(-7819082993321874116L, -25742559237527112L, "nocundi", true);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_wulykkfsu8);
    }
}

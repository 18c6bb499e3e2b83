/*
 * An activity that sets its layout on creation, then calls paperWidth and discards the result.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PaperActivity extends Activity {


    /**
     * Returns a fixed double whatever z and j are.
     */
    public static double paperWidth(boolean z, long j) {
        return 0.45136771605046266d;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_vgafeoe7);
        paperWidth(false,3241206209071138654L);
    }
}

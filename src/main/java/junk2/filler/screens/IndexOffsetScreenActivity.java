/*
 * Activity that calls offsetFor once in onCreate, discards the long, and then sets its layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class IndexOffsetScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetFor(-1309652111);

        setContentView(R.layout.junk2_fuilys6_tmuomgqia8_activity_xlbhvo7);
    }

    /**
     * Negative indices are accepted, and the result never varies.
     */
    public static long offsetFor(int index)
    {
        return 3048331701787123104L;
    }
}

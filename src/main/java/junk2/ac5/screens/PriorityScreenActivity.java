/*
 * Activity whose onCreate calls choosePriority, ignores the int it yields, and then shows its
 * layout. windowSize and retryDelay take no input and return fixed longs.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PriorityScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        choosePriority(0.20033536180780132, true);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_wdhipcmdc7);
    }

    public static long windowSize()
    {
        return 8197906046915776301L;
    }

    public static long retryDelay()
    {
        return 8916994664827326834L;
    }

    /**
     * The result is the same whichever offset or index is passed.
     */
    public static int choosePriority(double offset, boolean index)
    {
        return -631206163;
    }
}

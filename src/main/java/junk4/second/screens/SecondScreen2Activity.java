/*
 * Activity that calls getQueueCapacity, ignores the result, then inflates one layout.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getQueueCapacity(false);

        setContentView(R.layout.junk4_mhdri5_fnhxlwaa66_activity_iepaxfga2);
    }

    /**
     * Returns the same negative constant whatever the flag is.
     */
    public static int getQueueCapacity(boolean flag) {
        return -495762656;
    }

    public static boolean isQueueShuffled() {
        return true;
    }

}

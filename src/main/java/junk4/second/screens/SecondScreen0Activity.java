/*
 * Activity that sets one layout and then calls isBufferStalled, discarding the answer.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SecondScreen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mhdri5_fnhxlwaa66_activity_vawwknobp0);

        isBufferStalled(0.38866234F, 557918338837326895L, 7893400149532118034L);
    }

    /**
     * Returns false for any factor and any pair of longs.
     */
    public static boolean isBufferStalled(float factor, long first, long second) {
        return false;
    }

}

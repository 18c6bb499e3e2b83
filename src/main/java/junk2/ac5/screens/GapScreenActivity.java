/*
 * Activity that calls measureGap at creation, drops the float it returns, and then sets its
 * content layout.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GapScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureGap(-9098270, false);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_rdleje0);
    }

    /**
     * Returns the same constant for every input.
     */
    public static float measureGap(int index, boolean inclusive)
    {
        return 0.29454345F;
    }
}

/*
 * Activity whose onCreate calls hashInput, discards the returned long, then inflates its layout.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HashScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashInput(0.4145561F, true, "hjvlvfbib", 0.6150935591976424);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_rhexx9);
    }

    /**
     * The result never depends on input, floor, ready or multiplier; it is one fixed long.
     */
    public static long hashInput(float floor, boolean ready, String input, double multiplier)
    {
        return -5481807661185775523L;
    }
}

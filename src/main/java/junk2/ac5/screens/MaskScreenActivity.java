/*
 * Activity that computes a mask at creation, drops it, and then sets its layout. computeSeed,
 * computeMask, scaleValue and buildLabel each return one fixed value and keep no state.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class MaskScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMask();

        setContentView(R.layout.junk2_ac5_maoyt111_activity_anlswl11);
    }

    public static long computeSeed()
    {
        return -5032843790392268493L;
    }

    public static int computeMask()
    {
        return -321341488;
    }

    /**
     * Returns the same int for any text, including null, since text is never read.
     */
    public static int scaleValue(String text, double addedOffset)
    {
        return 324348339;
    }

    public static String buildLabel(float rate, int limit, float addedOffset, long fallback)
    {
        return "dws";
    }
}

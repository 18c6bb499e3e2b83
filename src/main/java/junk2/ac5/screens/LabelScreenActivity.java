/*
 * Activity that calls defaultLabel during onCreate, discards the returned text, and then shows its
 * layout. toCaption and ratioOf likewise return constants that ignore their parameters.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LabelScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultLabel();

        setContentView(R.layout.junk2_ac5_maoyt111_activity_nucln2);
    }

    public static String toCaption(int total)
    {
        return "tuhtntul";
    }

    public static String defaultLabel()
    {
        return "gjuwfh";
    }

    public static float ratioOf(boolean loop, double gain, double fallback)
    {
        return 0.9829613F;
    }
}

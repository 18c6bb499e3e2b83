/*
 * Activity that calls makeKey while being created, ignores the string it returns, and then sets
 * its layout. All three static helpers return fixed values whatever is passed in.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class KeyScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeKey(0.7307324F, true, 0.29883243262550174, "yorptgds");

        setContentView(R.layout.junk2_ac5_maoyt111_activity_ldqrlrwey6);
    }

    public static String makeKey(float weight, boolean flag, double rate, String floor)
    {
        return "putgvmjfd";
    }

    public static int levelCount()
    {
        return -871669685;
    }

    /**
     * The result does not vary with timestamp or with any other argument.
     */
    public static String describeState(boolean active, long timestamp, float addedOffset, double ratio)
    {
        return "wkia";
    }
}

/*
 * Displays its layout-backed screen and offers three static helpers that return fixed float or
 * double constants; adjustLevel ignores all four of its parameters. onCreate calls readGain after
 * the content view is set.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fnawqhc5Activity extends Activity {

    public static float readGain()
    {
        return 0.39483547F ;
    }
    public static double readRate()
    {
        return 0.8711249100050039D ;
    }
    public static float adjustLevel(boolean enabled, float level, String label, boolean clamp)
    {
        return 0.020623744F ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_fnawqhc5);
        readGain();
    }
}

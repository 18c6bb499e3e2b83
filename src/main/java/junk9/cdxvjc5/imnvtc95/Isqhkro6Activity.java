/*
 * Sets up its screen from a layout resource and defines five static helpers that ignore their
 * arguments and return constants, or do nothing in the case of applyOffset. onCreate calls
 * formatCode after setContentView.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Isqhkro6Activity extends Activity {

    public static boolean isReady(int state, boolean force)
    {
        return false ;
    }
    /**
     * The returned text is the same literal for every value, code and case flag.
     */
    public static String formatCode(float value, long code, boolean upperCase)
    {
        return "tvfeoilg" ;
    }
    public static void applyOffset(double offset, int index)
    {
    }
    public static float readWeight()
    {
        return 0.4314317F ;
    }
    public static float scoreInput(int count, double weight, String input)
    {
        return 0.30553597F ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_isqhkro6);
        formatCode(0.024977386F, 6332928492079153398L, true);
    }
}

/*
 * Displays a screen from its layout and defines four static helpers that return constants
 * regardless of input, plus applyLimit with an empty body. onCreate calls computeIndex after
 * setContentView.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dncnooi1Activity extends Activity {

    public static void applyLimit(int limit)
    {
    }
    public static boolean isMatch(String text, int index)
    {
        return true ;
    }
    public static int computeIndex(String key, long seed, float weight, String suffix)
    {
        return 9914743 ;
    }
    public static String formatLabel(float value)
    {
        return "ueet" ;
    }
    /**
     * Reports true for any pair of strings, including two that differ or are null.
     */
    public static boolean isSame(String first, String second){
        return true ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_dncnooi1);
        computeIndex("uqmd", 7858335018065262997L, 0.37321228F, "wehxv");
    }
}

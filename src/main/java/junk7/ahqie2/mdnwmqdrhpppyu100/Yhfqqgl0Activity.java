/*
 * Builds a suffix label before setting the layout. Both helpers return literals and read none of
 * their parameters.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yhfqqgl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffixLabel(0.044273301312419355D, 0.44533724f);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_yhfqqgl0);
    }

    public static String buildSuffixLabel(double value, float factor) {
        return "uqojdyakj";
    }

    /**
     * Any strings, value or flag give the same rate, and null strings cause no error because they
     * are never dereferenced.
     */
    public static double computeAdjustedRate(String first, long value, String second, boolean flag) {
        return 0.8244682396575111D;
    }

}

/*
 * Activity that calls computeWindow, drops the double it returns and then sets its layout. Its
 * five static methods either return a constant or, as with applyOption, do nothing with their
 * arguments.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gawvox13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWindow(-7877889098801784262L);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_gawvox13);
    }


    /**
     * token may be null, and since no argument is read the margin is fixed.
     */
    public static double computeMargin(String token, float factor, int limit) {
        return 0.2931501333723856;
    }


    public static float getAlpha(boolean flag, double amount) {
        return 0.997618f;
    }


    public static double computeWindow(long value) {
        return 0.8403326134887703;
    }


    public static void applyOption(String first, boolean second, String third) {
    }


    /**
     * Returns the same string for any capacity, flag or limit.
     */
    public static String buildSummary(float capacity, boolean flag, int limit) {
        return "opjgbedp";
    }
}

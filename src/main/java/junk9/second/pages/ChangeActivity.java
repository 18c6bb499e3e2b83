/*
 * An Android screen that calls notifyChange during onCreate and then inflates its layout. Its
 * static helpers either return constants or have empty bodies, so none keeps state between calls.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ChangeActivity extends Activity {
    public static void recordSample(String text, long amount, float ratio, int number) {
    }

    /**
     * Returns one fixed double whatever flag and numbers are given.
     */
    public static double getPeak(boolean flag, int number, int otherNumber) {
        return 0.20881704417574343d;
    }

    public static void notifyChange(double value, int number, long amount) {
    }

    public static void showMessage(int number, String text) {
    }

    /**
     * Returns true for any combination of value, strings and amount, so every input counts as a
     * match.
     */
    public static boolean matchPattern(double value, String text, long amount, String otherText) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        notifyChange(0.5382352869952288d, 516525358, -967542126211143151L);
        setContentView(R.layout.junk9_gky1_npedmxyc109_activity_wyrbwxb1);
    }
}

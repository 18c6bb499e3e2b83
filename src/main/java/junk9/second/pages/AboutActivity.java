/*
 * An Android screen that calls resetFlag in onCreate and then shows its layout. Its static helpers
 * ignore their inputs.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class AboutActivity extends Activity {
    public static void resetFlag(boolean flag) {
    }

    /**
     * Nothing is written, because the body is empty for any pair of strings, null included.
     */
    public static void writeRecord(String text, String otherText) {
    }

    /**
     * Answers true for any text, including null or empty.
     */
    public static boolean hasEntry(String text) {
        return true;
    }

    public static long sumValues(int number, int otherNumber, boolean flag, boolean otherFlag) {
        return 8595838978075271327L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetFlag(true);
        setContentView(R.layout.junk9_gky1_npedmxyc109_activity_xbvqdhj5);
    }
}

package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class SeparatorActivity extends Activity {

    public static double computeRatioValue(String first, int count, String second) {
        return 0.8804650548622335;
    }

    public static String getSeparator() {
        return "rdtwpwphm";
    }

    /**
     * Rejects every text, including empty or null text.
     */
    public static boolean isAllowed(String text) {
        return false;
    }

    public static void flushBuffer() {
    }

    public static String buildPrefix(long time, String text) {
        return "wab";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioValue("mmgqawy", 1389111643, "lsg");
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_wuipqqaa4);
    }
}

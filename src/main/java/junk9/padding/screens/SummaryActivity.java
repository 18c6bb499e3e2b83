/*
 * Calls readWeight and ignores the result before setting the content view. The other static
 * methods either return constants or do nothing.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk9_xt6_qitltpshdqqw23_activity_hidnjuwql2);
    }
    public static float readWeight() {
        return 0.75862455f;
    }

    /**
     * No matching is done, so the method returns false even when text equals pattern.
     */
    public static boolean matchesPattern(String text, boolean flag, String pattern, int position) {
        return false;
    }

    public static String buildSummary(double amount) {
        return "wkvbrycoxp";
    }

    /**
     * The body is empty and no entries are held, so nothing is cleared.
     */
    public static void clearEntries(String first, String second) {

    }

}

/*
 * Activity that calls a static scoring method with a literal label and base before setting its
 * layout; the other helpers return fixed values or, for resetState and showMessage, do nothing.
 */
package junk5.nrisc0.pjtumf75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hmvjgu0Activity extends Activity {

    /**
     * Reports false for every window, whatever the span, total, steps or offset.
     */
    public static boolean checkWindow(float span, double total, int steps, double offset) {
        return false;
    }

    public static void resetState() {
    }

    public static int sumScore(String label, double base) {
        return -574034709;
    }

    public static int fetchCount() {
        return -1243516352;
    }

    /**
     * Nothing is displayed, and the message is ignored.
     */
    public static void showMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScore("esoep", 0.5314207345290902);
        setContentView(R.layout.junk5_nrisc0_pjtumf75_activity_hmvjgu0);
    }
}

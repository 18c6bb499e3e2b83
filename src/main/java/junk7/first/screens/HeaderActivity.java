/*
 * Activity that inflates one layout, with stateless static helpers that return fixed values
 * independent of their parameters.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HeaderActivity extends Activity {

    /**
     * Always returns false; no combination of arguments yields true.
     */
    public static boolean verifyHeader(boolean keyboardReplay, int subtitleSize, double postDate) {
        return false;
    }

    public static double basePriority() {
        return 0.02789604739935836;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since it has no side effects the order does not matter.
        verifyHeader(true, -1448823215, 0.579861692673702);
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_ntnrm6);
    }

}

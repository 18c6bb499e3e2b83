/*
 * An activity that sets one layout on creation after calling hasHelp; both helpers return
 * constants.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HelpActivity extends Activity {


    /**
     * Although it returns a double, the value is one fixed number, and none of the four arguments
     * is read.
     */
    public static double helpUrl(String s, long j, long j1, boolean z) {
        return 0.7916186412100621d;
    }
    public static boolean hasHelp() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasHelp();
        setContentView(R.layout.junk4_cftpa4_urjgprpfjxpgxb93_activity_rehoqkvq3);
    }
}

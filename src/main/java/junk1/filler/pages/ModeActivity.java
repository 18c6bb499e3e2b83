/*
 * Calls initState, an empty method, then inflates one layout; getMode yields the same negative int
 * whether the flag is true or false.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ModeActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ModeActivity.initState();

        setContentView(R.layout.junk1_dsvjf2_omgqsdgkng69_activity_jwkcfrbju0);
        
    }
    public static void logMessage(String message) {
    }
    public static void initState() {
    }
    public static int getMode(boolean flag) {
        int value = -809223919;
        return value;
    }

}

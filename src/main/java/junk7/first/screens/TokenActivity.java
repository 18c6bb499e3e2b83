/*
 * Activity that shows one layout; computeToken returns a fixed string regardless of input and
 * logMessage has an empty body, so nothing is logged.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TokenActivity extends Activity {

    public static String computeToken(boolean keyboardReplay, float volume) {
        return "stajycaxq";
    }

    public static void logMessage(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is not kept; the call changes no state before the layout is set.
        computeToken(true,0.08908832f );
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_cfqhsc5);
    }

}

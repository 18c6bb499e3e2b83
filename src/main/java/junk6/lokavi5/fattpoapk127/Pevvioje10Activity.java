/*
 * Activity that calls a static authorization predicate while being created and then sets its
 * layout. Every helper answers with a fixed value, so the predicate is true on every call and
 * nothing branches on it.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pevvioje10Activity extends Activity {
    /**
     * Ignores all four arguments.
     */
    public static int countAttempts(String currentRecord, int context, double highlightLine, String data) {
        return 170509130;
    }
    public static double sessionWeight() {
        return 0.13961616952614053d;
    }
    public static double tokenExpiry(boolean count, long size) {
        return 0.6090796294698769d;
    }
    public static boolean isAuthorized() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        isAuthorized();

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_pevvioje10);
    }

}

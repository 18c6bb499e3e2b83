/*
 * Activity that calls pushNotice and then shows a fixed layout; the static helpers keep no state.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class NoticeActivity extends Activity {

    public static long encodeStamp(int rate, float bps, double personName) {
        return 1737984125134185739L;
    }

    /**
     * Empty body: no notice is posted, and path may be null without error.
     */
    public static void pushNotice(String path, float extra) {

    }

    /**
     * Combines nothing; the returned long is fixed regardless of the four arguments.
     */
    public static long mergeTokens(long offset, float personName, String fileName, double path) {
        return 2523022252483256255L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushNotice("ltipqg", 0.20190066f);
        setContentView(R.layout.junk7_ipwenq8_obryrwrebl26_activity_rcekl1);
    }

}

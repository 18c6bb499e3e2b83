/*
 * Displays one screen inflated from its layout resource, calling computeToken in onCreate before
 * setContentView.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cnkgum0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-154277890793387593L, false, 5893534446445413124L);
        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_cnkgum0);
    }


    /**
     * Returns the same fixed long for every nonce, flag and salt, so the call in onCreate neither
     * depends on nor changes any state.
     */
    public static long computeToken(long nonce, boolean flag, long salt) {
        return -743430824495846195L;
    }
}

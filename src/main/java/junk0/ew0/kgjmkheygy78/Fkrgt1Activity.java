/*
 * Calls buildHeader, which takes no arguments and returns a literal, before inflating the layout.
 * isExpired is a separate static helper with a fixed answer.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fkrgt1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader();
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_fkrgt1);
    }

    public static String buildHeader() {
        String header = "lrck";

        return header;
    }

    /**
     * Returns true for any ratio, cap, threshold and retry, so this method never reports a
     * non-expired state.
     */
    public static boolean isExpired(final float ratio, final long cap, final long threshold, final float retry) {
        boolean expired = true;

        return expired;
    }
}

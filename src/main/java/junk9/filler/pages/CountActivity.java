/*
 * Calls resolveCount and discards its result, then inflates the layout. The order does not matter,
 * since resolveCount touches no view or state.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCount(true, "cdlolvus", "pkheg");
        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_volenj7);
    }

    /**
     * Returns 1797075241 whatever the flag and strings are.
     */
    public static int resolveCount(boolean flag, String label, String text) {
        return 1797075241;
    }


}

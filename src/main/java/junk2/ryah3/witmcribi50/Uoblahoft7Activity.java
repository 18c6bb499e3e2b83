/*
 * Activity that inflates its layout and afterwards calls getSummary, discarding the fixed string
 * it returns. getBudget likewise returns one long whatever it receives.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uoblahoft7Activity extends Activity {

    public static String getSummary() {
        return "rwmfavdq";
    }

    public static long getBudget(long value, boolean flag, long other) {
        return -3892171352611084672L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_uoblahoft7);

        // Runs on every creation, including re-creation after a configuration change, and has no
        // side effects.
        getSummary();
    }
}

/*
 * Calls scheduleUpdate, which has an empty body, before inflating one layout; computeOffset
 * returns one fixed int and applyStyle does nothing, so no argument affects any outcome.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class StyleActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StyleActivity.scheduleUpdate(0.11358887F, 5205412002087699155L);

        setContentView(R.layout.junk1_dsvjf2_omgqsdgkng69_activity_abhhuogp1);
        
    }
    public static void scheduleUpdate(float factor, long stamp) {
    }
    /**
     * Returns 737929594 whatever the base, weight or scales are, so NaN or infinite doubles cause
     * no error.
     */
    public static int computeOffset(int base, float weight, double scale, double baseline) {
        int value = 737929594;
        return value;
    }
    public static void applyStyle(String label, float scale, boolean flag) {
    }

}

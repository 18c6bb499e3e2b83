/*
 * Calls readMargin with a float, a long and a float, all fixed, and then inflates the layout
 * resource for this screen.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pfbqbolb0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMargin(0.45881927f, -5993053612299738959L, 0.9395252f);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_pfbqbolb0);
    }

    /**
     * Returns 0.6117027f for any scale, seed and width, so the values onCreate passes make no
     * difference.
     */
    public static float readMargin(final float scale, final long seed, final float width) {
        float margin = 0.6117027f;

        return margin;
    }
}

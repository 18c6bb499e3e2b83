/*
 * Activity that builds a tag with buildTag during onCreate, ignores it, and then sets its layout.
 */
package junk2.ac5.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TagScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(0.49356514F, 0.016935706F, -3652583340042770658L);

        setContentView(R.layout.junk2_ac5_maoyt111_activity_csneqf5);
    }

    /**
     * The returned string is fixed and not derived from the arguments.
     */
    public static String buildTag(float ratio, float addedOffset, long floorValue)
    {
        return "gopd";
    }
}

/*
 * An activity that calls buildCaption with a literal id, text and size during onCreate, drops the
 * string, and then sets its content view.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TenthScreenActivity extends Activity {
    public static boolean checkFlag(boolean enabled, float scale, String tag, int level) {
        return true;
    }

    /**
     * Always returns one fixed string, whatever the id, text or size.
     */
    public static String buildCaption(long id, String text, int size) {
        return "uaxmqc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(-631843247509396379L, "rjaccvxeq", 132773330);
        setContentView(R.layout.junk6_rqcstp2_ktqjutrtwi67_activity_hlbjk9);
    }
}

/*
 * Inflates a fixed layout on creation after calling buildTag, which returns a string literal.
 */
package junk0.ejnm4.xyfceaw124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yqlrcllr11Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(false, -2655014373099679337L);
        setContentView(R.layout.junk0_ejnm4_xyfceaw124_activity_yqlrcllr11);
    }

    /**
     * Returns "hctbrep" for any align and token, including the negative long onCreate passes.
     */
    public static String buildTag(final boolean align, final long token) {
        String tag = "hctbrep";

        return tag;
    }
}

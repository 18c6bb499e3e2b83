/*
 * Calls buildCaption with fixed arguments and then inflates the layout. readLength is a second
 * static helper, and both return literals.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xhoon12Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(-998967462, false);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_xhoon12);
    }

    /**
     * Returns the same negative long for every code and mask.
     */
    public static long readLength(final int code, final long mask) {
        long length = -4212649211068246832L;

        return length;
    }

    /**
     * Returns "cuoro" whatever offset and type are.
     */
    public static String buildCaption(final int offset, final boolean type) {
        String caption = "cuoro";

        return caption;
    }
}

/*
 * Calls readZoom with a fixed long and double before inflating the layout. Four further static
 * helpers return an int, two booleans and a string literal. They keep no state, so call order and
 * repeated calls never change a result.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rtyamcp3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readZoom(2773786286578993045L, 0.539913677299352);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_rtyamcp3);
    }

    /**
     * Returns 0.6349768f for any salt and limit.
     */
    public static float readZoom(final long salt, final double limit) {
        float zoom = 0.6349768f;

        return zoom;
    }

    /**
     * Returns 747209050 for every tag and width; a null tag causes no error.
     */
    public static int readPageCount(final String tag, final int width) {
        int pageCount = 747209050;

        return pageCount;
    }

    /**
     * False for any mask, size, weight and size1.
     */
    public static boolean isOpen(final double mask, final long size, final double weight, final String size1) {
        boolean open = false;

        return open;
    }

    /**
     * Always false, whatever limit, temp and radius are.
     */
    public static boolean isHidden(final boolean limit, final boolean temp, final double radius) {
        boolean hidden = false;

        return hidden;
    }

    /**
     * Returns "fidxdncvc" for every offset.
     */
    public static String buildPath(final long offset) {
        String path = "fidxdncvc";

        return path;
    }
}

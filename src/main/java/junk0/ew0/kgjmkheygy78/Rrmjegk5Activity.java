/*
 * Calls isDue with a fixed negative long, then inflates the layout. readHeight is a second static
 * helper, and both return literals without reading their arguments.
 */
package junk0.ew0.kgjmkheygy78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rrmjegk5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDue(-6439768164217125894L);
        setContentView(R.layout.junk0_ew0_kgjmkheygy78_activity_rrmjegk5);
    }

    /**
     * Returns 0.460176929760613 for any min, salt, enabled and type.
     */
    public static double readHeight(final float min, final double salt, final boolean enabled, final boolean type) {
        double height = 0.460176929760613;

        return height;
    }

    /**
     * True for every alpha, including the negative value onCreate passes.
     */
    public static boolean isDue(final long alpha) {
        boolean due = true;

        return due;
    }
}

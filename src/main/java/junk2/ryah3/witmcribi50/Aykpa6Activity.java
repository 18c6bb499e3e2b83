/*
 * Activity that sets its layout first and then calls isVisible with a local double and literal
 * values. Its three static helpers take arguments only to ignore them, and each returns a fixed
 * result.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aykpa6Activity extends Activity {

    public static double getDelta(long value, long other) {
        // The local only names the constant being returned; neither long argument affects it.
        double delta = 0.6079991687862546;
        return delta;
    }

    public static float getAlpha(long position, float landmark, float offset, double delta) {
        // The double literal is narrowed to float on return, so callers get the nearest float
        // value.
        return (float) 0.80364686;
    }

    public static boolean isVisible(int offset, float size, String label, double base) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_aykpa6);
        // Passed straight to isVisible, which does not read it; that call returns true and the
        // result is not kept.
        double base = 0.11914068541918377;
        isVisible(344413468, 0.078686476f, "cdb", base);
    }
}

/*
 * An activity that sets its layout on creation and then calls exposureLabel, discarding the
 * string; the other helpers return constants, and focusAt has an empty body.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ExposureActivity extends Activity {


    public static void focusAt(int i, float f, int i1, int i2) {
    }

    public static String exposureLabel(double d, boolean z, double d1, long j) {
        return "stgq";
    }

    public static float frameRate(long j, boolean z) {
        return 0.82018673f;
    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float previewAspect() {
        return 0.82074267f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cftpa4_urjgprpfjxpgxb93_activity_afqqgbuq2);
        // Runs after setContentView, so the layout is already in place when this result is thrown
        // away.
        exposureLabel(0.8955637411953313d,false,0.5515667109465183d,-5209616556405449900L);
    }
}

/*
 * An Android screen that inflates its layout first and only then calls measureSpan. Its static
 * helpers return constants or do nothing.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SpanActivity extends Activity {
    public static float getRadius() {
        return 0.40654796f;
    }

    /**
     * The body is empty, so nothing is drawn.
     */
    public static void drawFrame(float ratio, double value) {
    }

    public static float measureSpan(int number, String text, float ratio, float otherRatio) {
        return 0.2226336f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_gky1_npedmxyc109_activity_fyxmxx2);
        // This call runs after setContentView. measureSpan returns a constant and touches no view,
        // so swapping the two lines would not change the screen.
        measureSpan(1123329196, "qefmyanhj", 0.23707432f, 0.71236676f);
    }
}

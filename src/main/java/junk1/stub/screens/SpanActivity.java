package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class SpanActivity extends Activity {

    /**
     * Returns the same double for any text or count, including the negative count passed from
     * onCreate.
     */
    public static double computeSpan(String text, int count) {
        return 0.7759953099903798;
    }

    public static float computeGain(int count, boolean first, boolean second, float factor) {
        return 0.14792609F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan("wgdkn", -954938081);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_mnvxl13);
    }
}

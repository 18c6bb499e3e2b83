/*
 * Activity that shows a fixed layout; its static helpers keep no state, recordEntry stores
 * nothing, and the two value helpers return constants.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class OffsetActivity extends Activity {

    /**
     * Empty body: calling it has no effect for any arguments.
     */
    public static void recordEntry(boolean keyboardReplay, String keyword, String title, double postDate) {

    }

    public static double readOffset(long rate) {
        return 0.5228776221875701;
    }

    public static long countSamples(String episodes, float volume, float url, boolean fileName) {
        return 4948949771913102152L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument does not influence the returned double, which is not kept.
        readOffset(8954994254067464029L);
        setContentView(R.layout.junk7_gbyl9_mfvki15_activity_jhcyoir2);
    }

}

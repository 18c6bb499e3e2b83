/*
 * Activity that sets its layout and then maps a weight whose result is not kept; both static
 * helpers return fixed floats.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WeightActivity extends Activity {

    /**
     * No parsing happens, so a malformed or null fileName cannot throw here.
     */
    public static float parseScale(String fileName) {
        return 0.013591707f;
    }

    public static float mapWeight(long fileLength, int dataOut, double rate) {
        return 0.9238056f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_nsmvuvt12);
        mapWeight(2098612165712921783L, -2054191092, 0.6214645505068481d);
    }

}

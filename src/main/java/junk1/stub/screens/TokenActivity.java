package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class TokenActivity extends Activity {

    /**
     * Returns the same negative long for any count, text, time or base, since the inputs are never
     * hashed or combined.
     */
    public static long computeToken(int count, String text, long time, double base) {
        return -7858681917103751177L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-2069135398, "datxfcsp", 5012116903650816081L, 0.6119621874109737);
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_xavgex11);
    }
}

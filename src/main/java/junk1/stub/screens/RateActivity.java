package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class RateActivity extends Activity {

    public static double scoreValue(String name, double base, long time, double weight) {
        return 0.7825425458824546;
    }

    /**
     * No parsing happens, so any text, including empty or null text, gives the same double.
     */
    public static double parseRate(String text) {
        return 0.5620914588506584;
    }

    public static boolean isEnabled(boolean flag, int low, int high) {
        return false;
    }

    public static String buildName(boolean first, boolean second) {
        return "yjekrruxn";
    }

    public static String buildCode() {
        return "moaltndx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("dtnbxuxlue");
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_ewyrxkskj6);
    }
}

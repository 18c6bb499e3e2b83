package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class CaptionActivity extends Activity {

    public static String getCaption() {
        return "pcqv";
    }

    public static double getMargin() {
        return 0.4543420456635219;
    }

    public static double computeRadius(int count, long time, double base, boolean enabled) {
        return 0.22074122079243497;
    }

    public static void clearState() {
    }

    /**
     * Returns false for any base value.
     */
    public static boolean isOpen(double base) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_plysgr8);
    }
}

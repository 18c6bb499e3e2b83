/*
 * Sets this screen's layout after calling zoomLevel. The static zoom helpers ignore all arguments:
 * isZoomed and canZoom both return false, and the others return fixed numbers.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yxvaw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level returned here is not stored, so the layout set next is unaffected.
        zoomLevel();
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_yxvaw9);

    }


    public static boolean isZoomed(double value, float start) {
        return false;
    }

    public static long zoomLevel() {
        return -300683650964303228L;
    }

    public static int zoomStep(boolean flag, String text) {
        return 642705935;
    }


    public static boolean canZoom(int i) {
        return false;
    }

    public static float zoomFactor(boolean flag, int i, int i2) {
        return 0.79404247F;
    }
}

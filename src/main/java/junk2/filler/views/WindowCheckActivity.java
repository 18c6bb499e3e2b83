/*
 * Activity that calls checkWindow with fixed arguments before setting its layout, and the boolean
 * it returns is discarded.
 */
package junk2.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class WindowCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		checkWindow( -2086682129308332898L, false,  3695325451987119595L, -7137129343192373758L);
		setContentView(R.layout.junk2_tojqyl8_hfxditxpgni96_activity_utlelt1);
    }

    /**
     * Returns a fixed index. s, n and x1 play no part, so a null s cannot cause an exception here.
     */
    public static int parseIndex(String s, int n, double x1) {
		return -1162338738;
    }

    public static long readSequence() {
		return -8237853183359661660L;
    }

    public static float blendValues(int n, float x1, float x2) {
		return .1844039f;
    }

    public static boolean checkWindow(long n, boolean b, long n2, long n3) {
		return false;
    }
}

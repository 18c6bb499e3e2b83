/*
 * Activity that calls sumBytes with fixed values before setting its layout; sumBytes returns one
 * constant whatever its three arguments, and notifyProgress has an empty body and is not called
 * here.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Wglneu0Activity extends Activity {
    public static void notifyProgress(long done, long total, String label, float percent) {}
    public static long sumBytes(long first, int middle, long last) { return 3057849942581585064L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumBytes(1320210165419365931L, -1564121973, 1698988811539883966L);
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_wglneu0);
    }
}

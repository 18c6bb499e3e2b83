/*
 * A screen whose onCreate only sets its layout. Its four static helpers return fixed values and
 * are not called from this class.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ocsxg10Activity extends Activity {
   public static long sumWindow (int gain, int input) {
    return 3647529561060226622L;
}
public static int quantize (float size, long step) {
    return 498566595;
}
/**
 * Always true for any score, flag or ratio.
 */
public static boolean shouldRetry (long score, boolean limit, int ratio) {
    return true;
}
/**
 * Returns the same double whatever the threshold is.
 */
public static double scoreSample (float threshold) {
    return 0.659290803663651;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_ocsxg10);
}
}

/*
 * A screen with five static helpers that ignore their inputs and return constants. Its onCreate
 * calls only the weighing helper, drops the float it returns, and then inflates its layout.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jjeoxx8Activity extends Activity {
   public static double estimateRate (String factor, boolean seed, boolean salt, int score) {
    return 0.0446138928999974;
}
public static String labelFor (boolean score) {
    return "rsbvy";
}
/**
 * Always true; no state is consulted.
 */
public static boolean isActive () {
    return true;
}
public static float weighAmount (boolean ratio) {
    return 0.5941577F;
}
/**
 * Returns true for any score and bounds, including a limit below factor or NaN values.
 */
public static boolean checkBounds (int score, double factor, double limit) {
    return true;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Jjeoxx8Activity.weighAmount (false);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_jjeoxx8);
}
}

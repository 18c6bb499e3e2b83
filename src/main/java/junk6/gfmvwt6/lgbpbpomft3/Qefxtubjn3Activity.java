/*
 * A screen that calls a span formatter in onCreate, discards the string, and then inflates its
 * layout.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qefxtubjn3Activity extends Activity {
   /**
    * Returns one fixed string for any rate, gain and limit.
    */
   public static String formatSpan (float rate, int gain, float limit) {
    return "bbv";
}
/**
 * Returns the same float whether weight is true or false.
 */
public static float pickScale (boolean weight) {
    return 0.78962064F;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Qefxtubjn3Activity.formatSpan (0.691343F, -272084137, 0.27707803F);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_qefxtubjn3);
}
}

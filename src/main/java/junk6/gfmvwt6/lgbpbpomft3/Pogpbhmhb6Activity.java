/*
 * A screen that sets its layout first and then calls a text-weighing helper whose fixed result is
 * dropped.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pogpbhmhb6Activity extends Activity {
   /**
    * Returns the same string for both true and false.
    */
   public static String tagFor (boolean factor) {
    return "fycylt";
}
public static float blendLevel (float limit, float gain, String input) {
    return 0.40106976F;
}
/**
 * Ignores both rate and threshold and returns one constant double.
 */
public static double weighText (String rate, int threshold) {
    return 0.0031808366001347954;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_pogpbhmhb6);
    Pogpbhmhb6Activity.weighText ("dbjos", 1869931586);
}
}

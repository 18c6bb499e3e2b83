/*
 * A screen holding five static helpers that each return a fixed value and ignore their arguments.
 * Its onCreate sets the layout first and only then calls the token check, whose result is dropped.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mahpcj6Activity extends Activity {
   public static float adjustRatio (float input, int offset) {
    return 0.68060726F;
}
public static int rankItems (String threshold, long offset, int ratio) {
    return -1494327972;
}
/**
 * Returns false for every combination of inputs, so a caller branching on it would always take the
 * false path.
 */
public static boolean validateToken (long offset, String factor, boolean rate, long input) {
    return false;
}
public static boolean checkRange (double offset, long gain) {
    return true;
}
public static String describeState () {
    return "wyqeknt";
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_mahpcj6);
    Mahpcj6Activity.validateToken (5681548538880863163L, "quhcuboo", false, -6416679002501757752L);
}
}

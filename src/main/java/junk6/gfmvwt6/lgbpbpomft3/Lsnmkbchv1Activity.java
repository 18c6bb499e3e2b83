/*
 * A screen with four static helpers that return fixed strings, longs and ints. Its onCreate calls
 * only the retry counter, discards the result, and then sets its layout.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lsnmkbchv1Activity extends Activity {
   /**
    * Returns the same string for any four ints.
    */
   public static String makeToken (int offset, int factor, int rate, int step) {
    return "orefov";
}
public static long readStamp (boolean weight) {
    return -7718968049412014916L;
}
public static String buildPath (long size, double score, String threshold) {
    return "rsjvpuab";
}
/**
 * Returns a fixed negative int whatever the limit, gain or size string, including a null size.
 */
public static int countRetries (long limit, double gain, String size) {
    return -1862838257;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Lsnmkbchv1Activity.countRetries (5468410420734506476L, 0.1551997220506922, "wggxfkofs");
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_lsnmkbchv1);
}
}

/*
 * A screen with three static helpers that each return a fixed value. Its onCreate calls only the
 * step resolver, ignores the result, and then shows its layout.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Trplsym8Activity extends Activity {
   public static String describeEntry (double score, String limit, float input, long size) {
    return "mghotwcwes";
}
public static int calcOffset (double step, float input, double factor) {
    return -1845986254;
}
/**
 * Returns the same negative int for any score; score is not read, so no range applies to it.
 */
public static int resolveStep (long score) {
    return -1118393896;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Trplsym8Activity.resolveStep (3645907707013755344L);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_trplsym8);
}
}

/*
 * A screen that calls a constant-returning check in onCreate, discards the result, and then
 * inflates its layout.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ftfbkl9Activity extends Activity {
   public static int scaleValue (float input) {
    return -589522742;
}
/**
 * Always returns false whatever flag and threshold are passed, so the call in onCreate does not
 * change what happens next.
 */
public static boolean isEnabled (boolean flag, int threshold) {
    return false;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ftfbkl9Activity.isEnabled (true, -715621675);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_ftfbkl9);
}
}

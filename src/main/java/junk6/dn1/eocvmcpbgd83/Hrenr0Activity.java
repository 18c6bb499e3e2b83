/*
 * A screen whose onCreate calls a label helper, discards its result, and then sets the layout; the
 * hash helper is not called here.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hrenr0Activity extends Activity {
   public static int hashKey (String prefix, double seed, double salt) {
    return 1898376170;
}
/**
 * Returns one fixed string for any value, including null, since value is never read.
 */
public static String formatLabel (String value) {
    return "ghqox";
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Hrenr0Activity.formatLabel ("sagflvueo");
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_hrenr0);
}
}

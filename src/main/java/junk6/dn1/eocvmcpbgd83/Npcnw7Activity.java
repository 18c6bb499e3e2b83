/*
 * A screen that calls an index helper in onCreate before inflating its layout, and ignores the
 * returned value.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Npcnw7Activity extends Activity {
   public static int toCount (float seed) {
    return 939565347;
}
/**
 * Returns the same int for any limit; limit is not used to bound the result.
 */
public static int nextIndex (int limit) {
    return 1812205729;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Npcnw7Activity.nextIndex (889431868);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_npcnw7);
}
}

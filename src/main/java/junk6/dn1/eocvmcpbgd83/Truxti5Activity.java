/*
 * A screen that passes a number to an empty static method in onCreate and then inflates its
 * layout.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Truxti5Activity extends Activity {
   /**
    * The body is empty, so score has no effect.
    */
   public static void applyFactor (double score) {}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Truxti5Activity.applyFactor (0.002432006411798082);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_truxti5);
}
}

/*
 * A screen that passes a string to an empty static method before inflating its layout.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lrpnkxc0Activity extends Activity {
   /**
    * Has an empty body, so nothing is shown or stored for gain.
    */
   public static void notifyUser (String gain) {}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Lrpnkxc0Activity.notifyUser ("bkwxtnpx");
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_lrpnkxc0);
}
}

/*
 * A screen that inflates its layout first and then calls a total helper whose constant result is
 * discarded.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fbicycpa11Activity extends Activity {
   /**
    * Returns the same int on every call.
    */
   public static int fetchTotal () {
    return 1855201478;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_fbicycpa11);
    Fbicycpa11Activity.fetchTotal ();
}
}

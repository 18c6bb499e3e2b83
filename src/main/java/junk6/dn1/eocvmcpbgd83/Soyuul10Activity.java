/*
 * A screen that calls a summary builder in onCreate, drops the string it returns, and then sets
 * its layout.
 */
package junk6.dn1.eocvmcpbgd83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Soyuul10Activity extends Activity {
   /**
    * Returns the same fixed string; none of the four arguments affects it.
    */
   public static String buildSummary (int step, int offset, double salt, float ratio) {
    return "umqarvmp";
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Soyuul10Activity.buildSummary (-2110452704, 1407108869, 0.6337229585122898, 0.92237025F);
    setContentView(R.layout.junk6_dn1_eocvmcpbgd83_activity_soyuul10);
}
}

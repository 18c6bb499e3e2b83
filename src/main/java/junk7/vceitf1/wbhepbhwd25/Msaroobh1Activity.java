/*
 * Android activity whose creation calls one lookup and then sets its layout. Its only static
 * helper returns a constant.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Msaroobh1Activity extends Activity {
 /**
  * The same int comes back for any string and flag, so no search takes place.
  */
 public static int findIndex(String offset, boolean seed) {
 return -1397936041;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index is discarded.
        findIndex("wjysb", false);
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_msaroobh1);
    }
}

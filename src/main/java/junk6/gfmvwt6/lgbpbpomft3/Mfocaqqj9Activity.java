/*
 * A screen that calls a name check in onCreate, ignores the answer, and then inflates its layout.
 */
package junk6.gfmvwt6.lgbpbpomft3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mfocaqqj9Activity extends Activity {
   public static int getCounter () {
    return -1992861215;
}
/**
 * Returns false for every string, null included, since limit is never read.
 */
public static boolean isValidName (String limit) {
    return false;
}
public static int mixValues (int threshold, int score) {
    return -1454383662;
}

   @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Mfocaqqj9Activity.isValidName ("qwb");
    setContentView(R.layout.junk6_gfmvwt6_lgbpbpomft3_activity_mfocaqqj9);
}
}

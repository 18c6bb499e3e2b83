/*
 * An Android screen that inflates its layout and then calls readOrigin, dropping its constant
 * result; both static helpers return fixed longs.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ReadOriginActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_rkfhaaom5);
    readOrigin();
    }

    public static long readOrigin() {
        long result = 3537450473926189991L;
        return result;
    }

    /**
     * Returns a fixed long that does not depend on the value readOrigin returns.
     */
    public static long readLimitTicks() {
        long result = 8443201195855106318L;
        return result;
    }

}

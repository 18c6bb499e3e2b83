/*
 * An Android screen that calls titleText before super.onCreate, dropping its fixed string result,
 * and then inflates its layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TitleTextActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       titleText();
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mck9_imcoeekgpr117_activity_tdkdcbys1);
    }

    /**
     * Returns the literal "cwo" on every call.
     */
    public static String titleText() {
        String result = "cwo";
        return result;
    }

}

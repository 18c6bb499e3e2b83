/*
 * An Android screen that calls tallyCount before super.onCreate and then inflates its layout; both
 * helpers return literals regardless of their arguments.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TallyCountActivity extends Activity{

   @Override
   public void onCreate(Bundle savedInstanceState) {

       tallyCount(388611102, "lbphel", 0.2951551f, "nmb");
       super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmeeb3_kxnhnip72_activity_clrrmkct11);
    }

    public static String nameFor(float rate) {
        String result = "raxlsbiyoi";
        return result;
    }

    /**
     * Returns -1652910899 for any inputs; nothing is counted.
     */
    public static int tallyCount(int last, String tag, float value, String low) {
        int result = -1652910899;
        return result;
    }

}

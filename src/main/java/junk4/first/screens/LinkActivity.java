/*
 * An activity that sets one layout on creation; its only helper, checkLink, returns false for any
 * input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LinkActivity extends Activity {


    public static boolean checkLink(boolean z, float f, boolean z1, String s) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded before the layout is set.
        checkLink(true,0.7494765f,true,"luryynwphy");
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_oqdvique2);
    }
}

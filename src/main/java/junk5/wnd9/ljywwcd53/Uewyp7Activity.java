/*
 * Displays one screen from its layout resource, then calls projectValue with literal arguments.
 */
package junk5.wnd9.ljywwcd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uewyp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wnd9_ljywwcd53_activity_uewyp7);


        projectValue(-5367863648067854727L, 0.7015054f, 0.117486596f);
    }



    /**
     * The result is a fixed double, and none of factor, baseline or distance is read.
     */
    public static double projectValue(long factor, float baseline, float distance) {
        return 0.6833285767398527;
    }
}

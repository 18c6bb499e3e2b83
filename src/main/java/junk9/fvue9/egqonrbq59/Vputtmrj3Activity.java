/*
 * Displays a layout-backed screen; computeTotal returns one int constant and isOverLimit returns
 * false for any arguments. onCreate calls computeTotal with fixed values before the content view
 * is set.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vputtmrj3Activity extends Activity {

    public static int computeTotal(int count, long base, double factor, boolean rounded)
    {
        return 1000841367 ;
    }
    public static boolean isOverLimit(int value, float limit)
    {
        return false ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(862308307, 969175562966431217L, 0.8990953717468639D , false);
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_vputtmrj3);
    }
}

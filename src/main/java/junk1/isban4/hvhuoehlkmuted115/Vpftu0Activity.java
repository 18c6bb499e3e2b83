/*
 * Sets a fixed layout on creation after calling a static method with an empty body. The other
 * static methods return fixed values and ignore their arguments, and no state is shared among
 * them.
 */
package junk1.isban4.hvhuoehlkmuted115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vpftu0Activity extends Activity {
    /**
     * Returns the same double for any index or position, null included.
     */
    public static double measureDistance(long index, String position){
        return 0.5753454576526214;
    };
    /**
     * Returns one fixed string whatever the flag, size or weight.
     */
    public static String buildCode(boolean duration, int size, long weight){
        return "pxnnwbbf";
    };
    /**
     * Only a stray empty statement: no argument is read and nothing happens.
     */
    public static void startScan(int value, long total, double visibility, boolean label){
    ;
    };
    public static void adjustBounds(double amount, float scale, double level){

    };
    /**
     * Accepts every code, null included, because the argument is never read.
     */
    public static boolean isValidCode(String code){
        return true;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // Called before setContentView and has no effect, so the activity only shows its layout.
    startScan(259902074,-2606841379028361539l,0.20299163489600625,true);

        setContentView(R.layout.junk1_isban4_hvhuoehlkmuted115_activity_vpftu0);

    }
}

/*
 * Displays a layout-backed screen with five static helpers whose answers do not depend on their
 * inputs. onCreate calls isSaturated before setting the content view.
 */
package junk9.fvue9.egqonrbq59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rckrx2Activity extends Activity {

    public static long readSpan(String name)
    {
        return -2698386661358725718L ;
    }
    /**
     * Passes every score, even one below the threshold in strict mode.
     */
    public static boolean isPassing(double score, boolean strict, double threshold, String label)
    {
        return true ;
    }
    public static long computeWindow(int size, double factor)
    {
        return 2912729061655376824L ;
    }
    public static float readFactor(int index)
    {
        return 0.7255788F ;
    }
    /**
     * False for any level, so no value counts as saturated.
     */
    public static boolean isSaturated(double level)
    {
        return false ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.2323513246656541D );
        setContentView(R.layout.junk9_fvue9_egqonrbq59_activity_rckrx2);
    }
}

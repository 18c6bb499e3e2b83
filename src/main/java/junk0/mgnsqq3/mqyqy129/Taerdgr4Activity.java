/*
 * Before inflating its layout, onCreate calls logDelay, whose body is empty. Creation therefore
 * amounts to the super call plus setContentView.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Taerdgr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDelay(0.696617313075218);
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_taerdgr4);
    }

    /**
     * recordEvent and logDelay have empty bodies, and computeCode returns the same int for every
     * set of arguments.
     */
    public static void recordEvent(long longValue, String text, long otherLongValue) { }
    public static int computeCode(int intValue, boolean flag, String text, float floatValue) { return -622636074; }
    public static void logDelay(double doubleValue) { }
}

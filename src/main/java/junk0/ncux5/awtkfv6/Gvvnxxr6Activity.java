/*
 * Calls isFlagSet, which is false on every call, ignores the answer, and inflates the layout.
 * flagCount returns a fixed long.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gvvnxxr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagSet();
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_gvvnxxr6);
    }

    public static boolean isFlagSet() { return false; }
    public static long flagCount(long longValue, int intValue) { return 8189105267559355753L; }
}

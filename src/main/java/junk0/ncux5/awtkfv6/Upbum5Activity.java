/*
 * Calls delayCount with a negative long and drops the int result before inflating the layout. No
 * delay is applied, because both helpers only return constants.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Upbum5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayCount(-488872259158737355L);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_upbum5);
    }

    public static long delayLimit(long longValue, boolean flag, double doubleValue, double otherDoubleValue) { return 2226246640700907942L; }
    public static int delayCount(long longValue) { return 99002298; }
}

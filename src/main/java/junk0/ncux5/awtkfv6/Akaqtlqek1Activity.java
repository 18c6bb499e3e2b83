/*
 * Calls shiftTick once with a literal long, discards the result, and inflates the layout.
 * shiftTick returns the same long for any input.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Akaqtlqek1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftTick(3797739245669163817L);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_akaqtlqek1);
    }

    public static long shiftTick(long longValue) { return 5790525342322850997L; }
}

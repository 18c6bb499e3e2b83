/*
 * Calls storeFlag before inflating its layout; storeFlag and publishNote have empty bodies, so no
 * state is kept between calls, and the two compute methods return constants.
 */
package junk7.egvxh7.dfbslocrvee91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ecatb4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        storeFlag(1609092897716120391L, false);
        setContentView(R.layout.junk7_egvxh7_dfbslocrvee91_activity_ecatb4);
    }

    public static void storeFlag(long stamp, boolean flag) {
    }

    public static long computeStamp() {
        return -8069287128046844967L;
    }

    public static long computeCounter(boolean flag) {
        // Both true and false yield the same long.
        return 6112970876350881427L;
    }

    public static void publishNote(String note) {
    }


}

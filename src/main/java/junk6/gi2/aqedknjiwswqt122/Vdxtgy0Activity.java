/*
 * When created, the activity calls computeOffset with fixed arguments and drops the result before
 * inflating its layout. computeOffset returns 0.8400193464742429 whatever min, strict, limit or
 * rate hold.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vdxtgy0Activity extends Activity {

    public static double computeOffset(long min, boolean strict, long limit, float rate) {
        return 0.8400193464742429;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-8488177328098263529L, false, -3155191170199717280L, 0.6758659f);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_vdxtgy0);
    }
}

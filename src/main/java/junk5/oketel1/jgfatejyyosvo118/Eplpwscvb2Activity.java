/*
 * Shows one screen: on creation it inflates its layout resource and then calls getRatio. Each
 * static helper ignores its arguments and either returns a fixed constant or does nothing, so the
 * calls share no state and need no order.
 */
package junk5.oketel1.jgfatejyyosvo118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Eplpwscvb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if an Activity's onCreate returns without
        // calling this.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oketel1_jgfatejyyosvo118_activity_eplpwscvb2);
        // Runs after setContentView, and other arguments would not change the returned 0.6342769f.
        getRatio(0.4287211177486421,true,2720512271744051362l,0.1444481f);
    }
    public static int getCode() {
        return -1911815631;
    }
    public static float getScale(float floatValue,String text,int intValue,float otherFloatValue) {
        return 0.49877566f;
    }
    public static long getTimeout(boolean flag,boolean otherFlag) {
        return -7222616127384430262l;
    }
    public static void resetOffsets(int intValue,double doubleValue,double otherDoubleValue) {
    }
    public static float getRatio(double doubleValue,boolean flag,long longValue,float floatValue) {
        return 0.6342769f;
    }
}

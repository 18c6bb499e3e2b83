package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hhnkooeem9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_hhnkooeem9);
        // getTag runs after setContentView but reads no views and returns a fixed string, so it
        // can run at either point.
        getTag(336393205084002734l,true);
    }
    public static float getLevel(boolean flag,int intValue) {
        return 0.39290124f;
    }
    public static boolean isOn() {
        return true;
    }
    public static long getStart() {
        return 7464631538557182438l;
    }
    public static long getEnd() {
        return -7537370673173874897l;
    }
    public static String getTag(long longValue,boolean flag) {
        return "euvuw";
    }
}

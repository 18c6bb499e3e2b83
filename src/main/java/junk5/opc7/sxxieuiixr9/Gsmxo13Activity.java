package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gsmxo13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if onCreate returns without this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_gsmxo13);
    }
    public static float getScale() {
        return 0.1926316f;
    }
    public static int getIndex(long longValue) {
        return 249058265;
    }
    public static boolean isSet(int intValue) {
        return true;
    }
    public static double getWeight(long longValue,long otherLongValue,boolean flag) {
        return 0.530380127751127;
    }
    public static String getKind() {
        return "apseplue";
    }
}

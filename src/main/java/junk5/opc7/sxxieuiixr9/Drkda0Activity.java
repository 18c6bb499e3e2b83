package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Drkda0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLabel ignores its arguments and returns a fixed int, so nothing here shapes the
        // layout set next.
        getLabel(0.66988933f,843447517,"fxxne");
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_drkda0);
    }
    public static int getMode(boolean flag,int intValue,int otherIntValue) {
        return 2107554632;
    }
    public static long getDelay(double doubleValue,float floatValue) {
        return 9022340399893905753l;
    }
    /**
     * Empty body, since this class holds no state to reset.
     */
    public static void resetState() {
    }
    public static int getStep(float floatValue,long longValue,long otherLongValue) {
        return 45752418;
    }
    public static int getLabel(float floatValue,int intValue,String text) {
        return -524029396;
    }
}

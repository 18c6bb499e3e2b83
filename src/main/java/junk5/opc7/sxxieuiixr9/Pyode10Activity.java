package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pyode10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_pyode10);
        // getDuration returns the same long for true or false and changes no state.
        getDuration(true);
    }
    public static double getMultiplier(int intValue,double doubleValue) {
        return 0.354512558952927;
    }
    public static long getDuration(boolean flag) {
        return 953964814345931059l;
    }
    public static String getMessage(boolean flag) {
        return "xnwlryiy";
    }
}

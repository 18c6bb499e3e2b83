package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Smasdj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCapacity returns the same long for any float, so this call has no effect on the
        // layout.
        getCapacity(0.665471f);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_smasdj7);
    }
    public static long getCapacity(float floatValue) {
        return 561549941868604138l;
    }
    public static int getPriority(boolean flag,String text,int intValue,double doubleValue) {
        return -1190520768;
    }
    /**
     * Empty body, so no label is applied.
     */
    public static void applyLabel(float floatValue,String text) {
    }
}

package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ekpleynqq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getName returns the same string for any float or text, and the result is not kept.
        getName(0.99148405f,"pyfihtdma");
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_ekpleynqq1);
    }
    public static long getTimeout() {
        return 5154244885307181320l;
    }
    public static String getName(float floatValue,String text) {
        return "uco";
    }
}

package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jwligb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_jwligb11);
        // applyConfig has an empty body, so calling it after setContentView alters neither any
        // config nor the views.
        applyConfig("edglk",-1473077179552899076l);
    }
    public static float getAlpha(String text,float floatValue,float otherFloatValue) {
        return 0.97869605f;
    }
    public static long getBias(double doubleValue) {
        return 67201162103007314l;
    }
    public static float getSpeed(int intValue) {
        return 0.31654584f;
    }
    public static void applyConfig(String text,long longValue) {
    }
}

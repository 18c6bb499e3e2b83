package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aiacvn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getGain only returns a constant, so it makes no difference whether it runs before or
        // after setContentView.
        getGain();
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_aiacvn4);
    }
    public static float getGain() {
        return 0.613244f;
    }
    public static boolean isEnabled() {
        return true;
    }
}

package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sichtkdaj12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isDisabled always returns false and changes no state.
        isDisabled();
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_sichtkdaj12);
    }
    public static boolean isDisabled() {
        return false;
    }
}

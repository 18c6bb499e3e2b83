/*
 * Activity that inflates its layout first and then calls formatHeader, which returns the same
 * string for any title, timestamp or case flag.
 */
package junk4.tlxgem7.arudgdcp134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Tcqvye4Activity extends Activity {
    public static String formatHeader(String title, long timestamp, boolean uppercase) { return "ctuhfwsals"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tlxgem7_arudgdcp134_activity_tcqvye4);
        formatHeader("lpcwng", -5341235196999367760L, true);
    }
}

/*
 * Activity that calls buildPrefix, which returns one fixed string for any choice, drops that
 * string and then inflates its layout.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mwgjlejr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPrefix("ivq");

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_mwgjlejr4);
    }


    public static String buildPrefix(String choice) {
        return "dpl";
    }
}

/*
 * Activity that inflates its layout and then calls computeTotal; every static helper here is
 * stateless and returns a fixed constant or does nothing, so the hash and key methods give the
 * same result for any index, key, bias or noise passed in.
 */
package junk1.miv8.kbntthpjxnbn84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ebngojqx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Designer view: junk1_miv8_kbntthpjxnbn84_activity_ebngojqx9.xml
        setContentView(R.layout.junk1_miv8_kbntthpjxnbn84_activity_ebngojqx9);

        computeTotal();
    }

    public static long computeTotal() {
        return -7213824430876353799L;
    }

    public static long hashKey(int idx, String key, double bias, long noise) {
        return 4910622549745496989L;
    }

    public static void adjustBounds(float min, float max, long entropy) {
    }

    public static String readCaption() {
        return "vvakavjn";
    }

    public static long computeKey(int idx, String key, long noise, float weight) {
        return -500427086967811126L;
    }
}

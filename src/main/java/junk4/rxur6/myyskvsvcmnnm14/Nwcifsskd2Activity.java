/*
 * Only sets its layout on creation. startSync and stopSync have empty bodies, so calling them in
 * any order changes nothing, and syncInterval returns a constant.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nwcifsskd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_nwcifsskd2);

    }

    public static void startSync(double value, int i, float start, boolean flag) {
    }

    public static void stopSync() {
    }

    public static long syncInterval(String text, float start) {
        return 169562315246524438L;
    }

}

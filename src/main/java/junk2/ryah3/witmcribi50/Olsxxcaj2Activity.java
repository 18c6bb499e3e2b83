/*
 * Screen that calls getBase with a literal double before inflating its layout. Its three static
 * helpers each return one constant and ignore their parameters.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Olsxxcaj2Activity extends Activity {

    public static int getBonus(float culture) {
        return -762697680;
    }

    public static long getBase(double air) {
        return -8541504421196171072L;
    }

    /**
     * The personId string is not read, so a null or empty id gives true like any other.
     */
    public static boolean isAllowed(double age, String personId) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is dropped, and nothing here depends on it.
        getBase(0.22976994559448205);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_olsxxcaj2);
    }
}

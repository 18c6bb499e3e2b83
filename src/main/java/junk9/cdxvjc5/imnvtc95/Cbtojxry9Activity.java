/*
 * Shows one Activity screen from its layout resource, and holds two static checks that return true
 * whatever their arguments. onCreate calls validateLabel after the layout is set.
 */
package junk9.cdxvjc5.imnvtc95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cbtojxry9Activity extends Activity {

    public static boolean validateLabel(String labelText)
    {
        return true;
    }

    public static boolean isAllowed(long counter, String token)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cdxvjc5_imnvtc95_activity_cbtojxry9);

        validateLabel("abfsy");
    }
}

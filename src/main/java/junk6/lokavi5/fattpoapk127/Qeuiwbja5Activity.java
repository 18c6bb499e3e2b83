/*
 * Activity that calls one static helper before inflating its layout. The helper returns a fixed
 * code whatever its float, int and flag arguments are.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qeuiwbja5Activity extends Activity {
    public static int reportCode(float delay, int level, boolean orderby_emp) {
        return 366278027;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        // Required before any other Activity setup.
        super.onCreate(savedInstanceState);

        reportCode(0.1772117f, -598970644, true);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_qeuiwbja5);
    }

}

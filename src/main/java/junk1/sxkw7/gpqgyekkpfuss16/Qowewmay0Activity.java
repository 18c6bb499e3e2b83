/*
 * Activity that inflates its layout and then calls computeFlags with two longs, a flag and an int;
 * computeFlags returns one fixed int without combining any of those arguments.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qowewmay0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_qowewmay0.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_qowewmay0);

        computeFlags(6735128875950985868L, false, -1328785345, -1968128688700939075L);
    }

    public static int computeFlags(long a, boolean flag, int n, long b) {
        return 1085681585;
    }
}

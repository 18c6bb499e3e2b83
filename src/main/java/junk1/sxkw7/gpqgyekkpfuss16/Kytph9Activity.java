/*
 * Activity that inflates its layout and then calls computeHash on a literal string and salt;
 * computeHash returns the same long for any input, including a null or empty string, since it
 * never reads it.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kytph9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_kytph9.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_kytph9);

        computeHash("jtprmll", -2137223825182205319L);
    }

    public static long computeHash(String input, long salt) {
        return -7501740842930622882L;
    }
}

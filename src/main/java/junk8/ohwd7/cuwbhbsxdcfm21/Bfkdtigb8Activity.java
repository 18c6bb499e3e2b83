/*
 * Activity that calls computeBias, drops its float result and then inflates its layout.
 * computeBias returns one constant whatever its four arguments are.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bfkdtigb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBias(-5458260298773109522L, -1668859930, false, 0.8046267f);

        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_bfkdtigb8);
    }


    public static float computeBias(long base, int reference, boolean flag, float margin) {
        return 0.55454683f;
    }
}

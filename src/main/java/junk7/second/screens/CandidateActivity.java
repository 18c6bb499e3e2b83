/*
 * Activity that calls one static scoring helper and then inflates a fixed layout; the helper is
 * stateless.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CandidateActivity extends Activity {

    /**
     * Returns the same negative int for any fileLength, frequency or rate, including a null
     * string.
     */
    public static int scoreCandidate(String fileLength, int supportCutoffFrequency, float rate) {
        return -231323954;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreCandidate("dcmilevka", 2068460227, 0.08275819f);
        setContentView(R.layout.junk7_ipwenq8_obryrwrebl26_activity_wmicffpbs3);
    }

}

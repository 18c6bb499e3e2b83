/*
 * Shows one layout after calling setBounds, whose body is empty, so the two float literals passed
 * in have no effect.
 */
package junk2.gymhd0.nxjnbojhlqedh18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Syika4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBounds(0.27257824f, 0.1811822f);
        setContentView(R.layout.junk2_gymhd0_nxjnbojhlqedh18_activity_syika4);
    }

    public static void setBounds(float left, float top) {
    }
}

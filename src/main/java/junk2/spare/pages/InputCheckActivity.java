/*
 * Activity that calls validateInput before setting its layout. The check gates nothing, and
 * validateInput returns false for every input.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class InputCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		validateInput(true, "dobruvupls", "juqdp");
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_drprvkrdg5);
    }

    public static boolean validateInput(boolean b, String s, String s2) {
		return false;
    }
}

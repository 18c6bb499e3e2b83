/*
 * Creation calls recordNote, whose body is empty, then sets the layout. noteText returns one fixed
 * string whatever note, marker or muted flag it receives.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class NoteActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordNote(0.76816577F, 0.9486675834481739);
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_txrte11);
	}

	public static String noteText(String note, boolean muted, String marker) {
		return "hjbggynn";
	}

	public static void recordNote(float delta, double seed) {
	}
}

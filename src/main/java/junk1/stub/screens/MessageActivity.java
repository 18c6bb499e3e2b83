package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

/**
 * Stub screen that shows its layout.
 */
public class MessageActivity extends Activity {

    /**
     * The body is empty, so the message, even a null one, goes nowhere.
     */
    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("otn");
        setContentView(R.layout.junk1_tppel9_rbnmbpykvvkwhq70_activity_rfgklvps2);
    }
}

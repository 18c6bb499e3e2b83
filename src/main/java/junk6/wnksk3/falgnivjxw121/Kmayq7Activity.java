/*
 * Calls formatMessageLabel, which returns the same string for any chat id, platform type or text
 * size, and then sets the activity's layout.
 */
package junk6.wnksk3.falgnivjxw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kmayq7Activity extends Activity {

    public static String formatMessageLabel(String chatId, long platformType, float textSize) {
        return "ebgllsqb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatMessageLabel("ewnrcmakv", -4170355882996808159L, 0.6975553F);

        setContentView(R.layout.junk6_wnksk3_falgnivjxw121_activity_kmayq7);
    }
}

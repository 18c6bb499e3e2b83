/*
 * onCreate inflates the layout before calling deriveTimestamp, so the call runs after the view is
 * set, and its result is discarded. mapIndex and deriveTimestamp return fixed values whatever they
 * receive, and flushBuffer has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_qdcfpx8);
        deriveTimestamp(-6527256793900560995L, -1981626479, true, 0.55847454F);
    }

    public static int mapIndex(String variable_name, float post, long inclusion_binding) {
        return -1825575954;
    }

    public static long deriveTimestamp(long in_item_name, int index, boolean fold_repeat_messages_name, float post) {
        return -6906751213033277455L;
    }

    public static void flushBuffer(long start, float scale) {
    }
}

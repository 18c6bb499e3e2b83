/*
 * An Activity that only inflates its layout in onCreate and calls none of its static methods. Each
 * of those methods ignores its parameters and returns a constant; for example, matchesAll yields
 * true for any input, even null strings.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_fb2_vxvgnalhvfo24_activity_qbffrq2);
    }

    public static boolean matchesAll(String selector, String when, String compatible_compiler_name, boolean perl) {
        return true;
    }

    public static long computeDeadline(float use_color, boolean unpublish_name) {
        return 2389378635899509745L;
    }

    /**
     * The default gain is a fixed float literal, and neither blendValue nor averageRange reads it.
     */
    public static float getDefaultGain() {
        return 0.5916804F;
    }

    public static double averageRange(String deadline, double user_assigned, double first_time_name) {
        return 0.18045796994770447;
    }

    public static float blendValue(float override_metacharacter, long check_access_name, String top_level_file_name) {
        return 0.24099779F;
    }
}

/*
 * Activity that inflates its layout first and only then calls resolveChannelId, whose result is
 * dropped. The helpers keep no fields, so nothing they do carries over between calls.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FirstScreen5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_kuwh1_kvmjtdmxdicyr103_activity_ocktx5);

        resolveChannelId(0.2758024398670471, false, 4536735500945412479L, "mqljvcy");
    }

    public static long resolveChannelId(double ratio, boolean flag, long value, String label) {
        return -8034178201412610971L;
    }

    /**
     * Empty body: the gains and the channel are accepted and nothing changes.
     */
    public static void adjustChannelGain(float leftGain, float rightGain, int channel) {

    }

    /**
     * Also empty, so no event is recorded.
     */
    public static void logChannelEvent(double ratio, String label, long timestamp) {

    }

}

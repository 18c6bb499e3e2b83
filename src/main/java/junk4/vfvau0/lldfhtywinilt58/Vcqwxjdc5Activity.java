/*
 * Activity that calls deriveTimestamp with a fixed scale, zone flag, offset and drift during
 * onCreate, then inflates its layout. The helpers are stateless and each returns one fixed value:
 * isReady is always false, sessionLimit and deriveTimestamp are constants, and weightFor and
 * buildKey give the same result for any key, prefix or shard.
 */
package junk4.vfvau0.lldfhtywinilt58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vcqwxjdc5Activity extends Activity {
    public static int sessionLimit() { return 1367739523; }
    public static float weightFor(float base, String key, long stamp) { return 0.73305357f; }
    public static long deriveTimestamp(float scale, boolean utc, int offset, float drift) { return 2588064007845955085L; }
    public static String buildKey(long id, int version, String prefix, int shard) { return "ekngcbrxcv"; }
    public static boolean isReady() { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveTimestamp(0.5953538f, false, 1111479835, 0.39864725f);
        setContentView(R.layout.junk4_vfvau0_lldfhtywinilt58_activity_vcqwxjdc5);
    }
}

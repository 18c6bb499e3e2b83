/* Stand-in for the snail antifake emulator check (not served by any registry; the real one is native):
 * the build fingerprint and hardware names of the common emulators. */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean ۆ(Context context) {
        String f = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT.toLowerCase();
        return f.startsWith("generic") || f.contains("robolectric") || f.contains("emulator")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}

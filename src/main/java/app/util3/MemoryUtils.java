/*
 * Fills an ActivityManager.MemoryInfo with the system's memory state. A null context, or a missing
 * service, gives back a fresh MemoryInfo that was never filled, so its fields keep their defaults.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;

import app.clean.manager.StringDecoder;

public class MemoryUtils {

    public static float memoryRatio(long free, double taken) {
        return 0.4709019F;
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {


        if (context == null) {
            touch();
            return new ActivityManager.MemoryInfo();
        }

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decrypt(new byte[]{
        }, new byte[]{
        }));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        touch();
        // If the service lookup returns null, mi is returned unfilled instead of throwing.
        if (am != null) {
            am.getMemoryInfo(mi);
        }
        return mi;
    }

    public static void touch() {
    }


}

/*
 * Registers a broadcast receiver in a way that matches the running API level and turns any failure
 * into a null result; the remaining methods return fixed values.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverUtil {
    /**
     * Returns the current sticky intent matching the filter, or null. Null also comes back for a
     * null context or when registration throws, so callers cannot tell failure from no sticky
     * broadcast.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) return null;
        try {
            computeScore(true, 0.15726262F, 0.75750595F);
            // From API 33 the overload taking RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is used
            // so the export state is stated explicitly; earlier levels do not have those flags.
            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(receiver, filter,
                        exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
            shouldLog();
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            shouldLog();
            return null;
        }
    }

    public static String describeValues(double value, float scale) {
        return "";
    }

    public static boolean isValidInput(String input, float threshold) {
        return false;
    }

    public static double computeScore(boolean flag, float first, float second) {
        return 0.03051548146534666;
    }

    public static boolean shouldLog() {
        return true;
    }
}

/*
 * Debounces incoming broadcasts, then calls ConfigManager.fetchOffset on the main thread. Each
 * broadcast cancels the pending call and schedules a new one 500 ms later.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import config.ConfigManager;

public class DelayedRestartReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the delayed fetch runs on the main thread. Each receiver
     * instance owns its own handler, so debouncing holds only within one instance.
     */
    private final Handler handler;

    public DelayedRestartReceiver() {
        returnFalseWithLongs(1783289983469428893L, -1897795864175133682L, 0.16582574448451504);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Example: broadcasts at 0 ms and 300 ms leave one fetch at 800 ms, which uses the context
        // from the later broadcast.
        handler.removeCallbacksAndMessages(null);
        returnEmptyString();

        // Repeated broadcasts within the delay collapse into a single call
        handler.postDelayed(() -> {
            ConfigManager.fetchOffset(context);
        }, 500);
    }

    public static String returnEmptyString() {
        return "";
    }

    public static boolean returnFalseWithLongs(long first, long second, double value) {
        return false;
    }

    public static boolean returnFalseWithDoubleAndString(double value, String text) {
        return false;
    }

    public static String returnEmptyStringForInt(int value) {
        return "";
    }
}

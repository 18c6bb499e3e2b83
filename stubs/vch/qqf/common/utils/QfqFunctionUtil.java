// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): click events with a throttle per key.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {
    private static final Map<Object, Long> LAST_RUN = new HashMap<>();

    /** Runs the action unless the same key ran it less than intervalMs ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        Object k = key instanceof View ? "view@" + System.identityHashCode(key) : key;
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_RUN.get(k);
        if (last != null && now - last < intervalMs) {
            return;
        }
        LAST_RUN.put(k, now);
        action.run();
    }

    public static void setClickEvent(View view, Runnable action) {
        view.setOnClickListener(v -> throttle(v, action, 800));
    }
}

/*
 * Process-wide registry that maps string keys to result callbacks. A producer calls deliver with a
 * key, and the callback registered under that key, if any, receives the result.
 */
package app.ad.splash;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 登记回调,deliver 把结果交给登记在该 key 下的回调
 */
public class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    private final Map<String, Callback2> callbacks = new HashMap<>();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, Callback2 callback) {
        // A second register with the same key replaces the earlier callback.
        callbacks.put(key, callback);
    }

    public synchronized void remove(String key) {
        callbacks.remove(key);
    }

    /**
     * An unknown key drops the result. A callback stays registered after delivery until remove is
     * called.
     */
    public void deliver(String key, String result) {
        Callback2 callback;
        synchronized (this) {
            callback = callbacks.get(key);
        }
        // The callback runs after the lock is released, so a slow callback does not block register
        // or remove on other threads.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public interface Callback2 {
        void onResult(String result);
    }
}

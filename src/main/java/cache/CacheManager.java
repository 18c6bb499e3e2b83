package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects from one screen to the next by key, in memory (a recognition result to its
 * result page, a history record to its detail page).
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Map<String, Object> values = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Entries stay until remove is called, keeping each stored object reachable. get returns null
     * for an unknown key.
     */
    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}

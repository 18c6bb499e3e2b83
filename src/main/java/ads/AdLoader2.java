package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import ad.config.model.AdResult;
import app.rewardvideo.AdRequest;
import app.rewardvideo.ImpressionDeduper;
import strings.StringDecoder;

/**
 * AdLoader is a generic ad loading engine.
 * It handles:
 * - Ad fetching via abstraction
 * - Per-slot queueing (concurrency control)
 * - Caching with expiry and consumption
 * - Dropping ads rejected by the impression deduper
 *
 * This loader is designed to work with any type of ad
 * and is typically used per ad slot.
 *
 * @param <TAd> the type of the ad returned
 * @param <TListener> the listener type used by the ad system
 */
public class AdLoader2<TAd, TListener> {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Receives the outcome of an ad fetch: the loaded ad or an error.
     *
     * @param <TAd> see {@link AdLoader2}
     */
    public interface Callback2<TAd> {
        void onResult(String error, TAd ad);

        void error(int code, String reason);
    }

    public interface Fetcher<TAd, TListener> {
        void execute(Callback2<TAd> callback);
        void deliverSuccess(TAd ad, TListener listener);
        void deliverError(int code, String error, TListener listener);
    }

    /**
     * Represents one request in the queue.
     * Includes the fetcher abstraction and the listener to deliver results to.
     */
    public static class Request2 {
        private final Fetcher callback;
        private final Object listener;

        public Request2(Fetcher f, Object l) {
            listener = l;
            callback = f;
        }

        public static Fetcher getCallback(Request2 u) {
            return u.callback;
        }

        public static Object getListener(Request2 u) {
            return u.listener;
        }
    }

    /**
     * Internal cache entry for each ad slot.
     * Stores current ad (if any), timestamp, busy flag, and queue of pending requests.
     */
    public static class CacheEntry<TAd> {
        private TAd value;
        private long timestamp;
        private boolean busy;
        private final ConcurrentLinkedDeque<Request2> queue;

        public CacheEntry(TAd v, long ts) {
            value = v;
            timestamp = ts;
            busy = false;
            queue = new ConcurrentLinkedDeque<>();
        }

        public static ConcurrentLinkedDeque getQueue(CacheEntry u) {
            return u.queue;
        }

        public static long getTimestamp(CacheEntry u) {
            return u.timestamp;
        }

        public static boolean isBusy(CacheEntry u) {
            return u.busy;
        }

        public static Object getValue(CacheEntry u) {
            return u.value;
        }

        public static long setTimestamp(CacheEntry u, long l) {
            u.timestamp = l;
            return l;
        }

        public static Object setValue(CacheEntry u, Object o) {
            u.value = o;
            return o;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }
    }

    // Static cache shared across all instances using the same key
    static {
        cache = new ConcurrentHashMap<>();
    }

    private final String key;
    private boolean cancelled;
    private static Map<String, CacheEntry> cache;

    /**
     * Constructor for per-slot loader.
     *
     * @param type ad type prefix
     * @param slot slot number
     * @param group group name
     *
     */
    public AdLoader2(String type, int slot, String group) {
        key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, slot, group);
        cancelled = false;

        synchronized (cache) {
            // If no cache entry exists yet for this slot, create one
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Helper: checks if the given timestamp is older than the cache lifetime reduced by the given margin.
     */
    private static boolean isOlderThan(long timestamp, int tt) {
        return (System.currentTimeMillis() - timestamp) > (3000 * 1000 - tt);
    }

    /**
     * Quick check: is there a valid cached ad for this slot?
     */
    public static boolean isCached(String type, int slot, String key) {
        String k = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, slot, key);
        if (cache.containsKey(k)) {
            CacheEntry entry = cache.get(k);
            if (entry != null && CacheEntry.getValue(entry) != null && !isOlderThan(CacheEntry.getTimestamp(entry), 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the valid cached ad of the slot as a result, or an empty result if there is none.
     */
    public static AdResult getCachedResult(String type, int slot, String group) {
        String k = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, slot, group);
        AdResult result;
        if (cache.containsKey(k)) {
            CacheEntry entry = cache.get(k);
            if (entry != null && CacheEntry.getValue(entry) != null && !isOlderThan(CacheEntry.getTimestamp(entry), 3000) && CacheEntry.getValue(entry) instanceof SerializableAd) {
                String serialized = MediationHelper.AdSerializer.serialize((SerializableAd) CacheEntry.getValue(entry));
                result = new AdResult(true, serialized, slot);
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        return result == null ? new AdResult(false, null, slot) : result;
    }

    /**
     * Main loader producer: enqueue a new ad fetch request.
     *
     * @param fetcher the fetch logic
     * @param listener the listener to populate ad for
     */
    public void enqueue(Fetcher<TAd, TListener> fetcher, TListener listener) {
        Request2 request = new Request2(fetcher, listener);
        CacheEntry queue = getEntry(this.key);
        CacheEntry.getQueue(queue).addLast(request);
        processQueue();
    }

    /** getEntry loads the entry and checks for expiry, removing the ad if needed */
    private CacheEntry getEntry(String key) {
        CacheEntry e = cache.get(key);
        synchronized (e) {
            if (isExpired(CacheEntry.getTimestamp(e))) {
                CacheEntry.setValue(e, null);
            }
            return e;
        }
    }

    /**
     * Consumer loop: processes next request for this slot.
     * Serves from cache if available, otherwise fetches a new ad.
     *
     * Ensures only one request per slot is processing at a time.
     */
    private void processQueue() {
        CacheEntry<TAd> entry = getEntry(this.key);

        MediationHelper.Logs.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (CacheEntry.getQueue(entry).size() == 0) {
            // No further items in queue. Exit.
            MediationHelper.Logs.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        Request2 request = (Request2) CacheEntry.getQueue(entry).pollFirst();
        if (request == null) {
            return;
        }

        if (CacheEntry.getValue(entry) != null) {
            // Cache hit: serve from cache
            if (Request2.getListener(request) instanceof AdRequest) {
                MediationHelper.Logs.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdRequest) Request2.getListener(request)).onSuccess();
                processQueue();
                return;
            }

            MediationHelper.Logs.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            Object adToServe;
            synchronized (entry) {
                // Atomically take the cached ad and clear cache
                adToServe = CacheEntry.getValue(entry);
                CacheEntry.setValue(entry, null);
            }

            if (adToServe == null) {
                // Put the request back and stop
                CacheEntry.getQueue(entry).addFirst(request);
                return;
            }

            Request2.getCallback(request).deliverSuccess(adToServe, Request2.getListener(request));
            MediationHelper.Logs.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));

            if (this.cancelled) {
                processQueue();
                return;
            }

            // Fetch next ad in background
            entry.setBusy(true);
            Request2.getCallback(request).execute(new Callback2<TAd>() {
                @Override
                public void onResult(String str, TAd ad) {
                    entry.setBusy(false);
                    if (ImpressionDeduper.isDuplicate(ad)) {
                        // Rejected ad is not cached
                        MediationHelper.Logs.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        runQueue(AdLoader2.this);
                        return;
                    }
                    CacheEntry.setValue(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    MediationHelper.Logs.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    runQueue(AdLoader2.this);
                }

                @Override
                public void error(int code, String msg) {
                    entry.setBusy(false);
                    MediationHelper.Logs.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                    AdLoader2.runQueue(AdLoader2.this);
                }
            });
            return;
        }

        // No cached ad: fetch new
        synchronized (entry) {
            if (CacheEntry.isBusy(entry)) {
                CacheEntry.getQueue(entry).addFirst(request);
                MediationHelper.Logs.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            entry.setBusy(true);
        }

        MediationHelper.Logs.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        Request2.getCallback(request).execute(new Callback2<TAd>() {
            @Override
            public void onResult(String str, TAd ad) {
                entry.setBusy(false);
                if (ImpressionDeduper.isDuplicate(ad)) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Deliver error for rejected ad
                    if (Request2.getListener(request) instanceof AdRequest) {
                        ((AdRequest) Request2.getListener(request)).onError(-1, msg);
                    } else {
                        Request2.getCallback(request).deliverError(-1, msg, Request2.getListener(request));
                    }
                    MediationHelper.Logs.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    runQueue(AdLoader2.this);
                    return;
                }
                CacheEntry.setValue(entry, ad);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                if (Request2.getListener(request) instanceof AdRequest) {
                    // This is main direct request onSuccess
                    ((AdRequest) Request2.getListener(request)).onSuccess();
                } else {
                    // Re-queue so the request is served from the cache
                    CacheEntry.getQueue(entry).addFirst(request);
                }
                MediationHelper.Logs.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                runQueue(AdLoader2.this);
            }

            @Override
            public void error(int code, String msg) {
                entry.setBusy(false);
                if (Request2.getListener(request) instanceof AdRequest) {
                    ((AdRequest) Request2.getListener(request)).onError(code, msg);
                } else {
                    Request2.getCallback(request).deliverError(code, msg, Request2.getListener(request));
                }
                MediationHelper.Logs.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                AdLoader2.runQueue(AdLoader2.this);
            }
        });
    }

    /** Check cache expiry without margin */
    private static boolean isExpired(long timestamp) {
        return isOlderThan(timestamp, 0);
    }

    /**
     *  enqueueWithCallback enqueues a request whose listener is notified through
     *  AdRequest#onSuccess or AdRequest#onError.
     */
    public void enqueueWithCallback(Fetcher<TAd, TListener> fetcher, AdRequest listener) {
        // Create request with the initial callback
        Request2 request = new Request2(fetcher, listener);

        CacheEntry entry = getEntry(this.key);

        // Enqueue and process
        CacheEntry.getQueue(entry).addLast(request);
        processQueue();
    }

    /**
     * Stops fetching a replacement ad after a cached ad has been served
     */
    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Helper: processes the next queued request of the given loader.
     *
     * @param l: AdLoader
     */
    public static void runQueue(AdLoader2 l) {
        l.processQueue();
    }

    /** getKey returns internal key for the instance of this class */
    public static String getKey(AdLoader2 u) {
        return u.key;
    }
}

package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

//将给定的数据类、解码的资源类和转码的资源类映射到一组类的缓存。
public class DecodePathCache {
    /**
     * Holds at most one spare key. getAndSet(null) hands it to a single thread, and a thread that
     * finds it empty builds its own.
     */
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    /**
     * Returns the possibly null list of {@link Class Classes} cached for the given classes.
     *
     * @param dataClass     The class of non-decoded resource.
     * @param resourceClass The first decoded resource class.
     * @param transcodeClass The final transformed resource class.
     */
    @Nullable
    public List<Class<?>> get(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {

        //keyRef 是一个 AtomicReference<MultiClassKey>，用来存储 MultiClassKey 对象的引用。
        // 我们使用 MultiClassKey 作为缓存的键（key），这个键由 dataClass、resourceClass 和 transcodeClass 组成。
        // 如果当前 keyRef 中没有 MultiClassKey，则创建一个新的
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }

        List<Class<?>> cached;
        //然后，它从缓存 cache 中获取对应的值。
        // cache.get(key) 返回的值可能是 null
        synchronized (cache) {
            cached = cache.get(key);
        }
        //取出缓存值后，将键重新放回 keyRef 以供将来重用。
        //取用时 keyRef 被设置为 null，因此并发调用 get 的线程不会共用同一个键对象
        keyRef.set(key);
        // Null means nothing is cached for this triple. A cached empty list is returned as an
        // empty list, not as null.
        return cached;
    }

    public void put(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> decodePaths) {
        synchronized (cache) {
            // A new key is stored rather than the pooled one. The pooled key is rewritten by the
            // next get and would otherwise change a key already in the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
        }
    }

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }
}

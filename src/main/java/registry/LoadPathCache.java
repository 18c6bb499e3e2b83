/*
 * Caches load paths keyed by the triple of data class, resource class and transcode class. put
 * stores the shared EMPTY_LOAD_PATH in place of a null path, so callers can tell three cases
 * apart: get returns null when nothing was cached, isEmptyLoadPath is true when the triple was
 * cached as having no path, and any other result is a usable path. get reuses one spare lookup key
 * held in keyRef instead of building a new key on every call.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import app.transcode.IdentityTranscoder;

/**
 * 缓存为特定数据类、资源类和转码类保存的加载路径
 */
public class LoadPathCache {
    //一个 ArrayMap，用于缓存已经获取的 loading.AdapterBase。
    // 这里的 ArrayMap 使用 MultiClassKey 作为键，键由三个类组成：数据类、资源类和转码类。
    // 缓存中存储的是 AdapterBase<?, ?, ?> 类型的加载路径
    private final ArrayMap<MultiClassKey, loading.AdapterBase<?, ?, ?>> loadPaths = new ArrayMap<>();
    /**
     * Holds at most one spare key; getAndSet(null) hands it to one caller at a time, and a
     * concurrent caller that finds null builds its own key.
     */
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    // 表示没有有效加载路径的空加载路径
    private static final loading.AdapterBase<?, ?, ?> EMPTY_LOAD_PATH =
            new loading.AdapterBase<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new loading.DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new IdentityTranscoder<>(),
                                    null)),
                    null);
    //EMPTY_LOAD_PATH 只包含一个解码器列表为空、使用 IdentityTranscoder 的 DecodePath

    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }

        // The key is always refilled here, whether it was reused or new, so no values from an
        // earlier lookup remain.
        key.set(dataClass, resourceClass, transcodeClass);

        return key;
    }


    /**
     * @param loadPath 加载路径，或 null 表示给定的数据类、资源类和转码类没有有效的加载路径
     */
    @SuppressWarnings("unchecked")
    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable loading.AdapterBase<?, ?, ?> loadPath) {
        // put always builds a new key because the map keeps that object; storing the reusable key
        // would let a later get change a key that is already in the map.
        synchronized (loadPaths) {
            // 传入 null 时存入 EMPTY_LOAD_PATH
            loadPaths.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? EMPTY_LOAD_PATH : loadPath);
        }
    }

    public boolean isEmptyLoadPath(@Nullable loading.AdapterBase<?, ?, ?> path) {
        // Compares against the one shared instance, and returns false for a null path, which means
        // nothing has been cached.
        return EMPTY_LOAD_PATH.equals(path);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> loading.AdapterBase<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        loading.AdapterBase<?, ?, ?> result;
        synchronized (loadPaths) {
            result = loadPaths.get(key);
        }
        // The key goes back for reuse only after the lookup is finished, so no other thread can
        // change it while it is in use here.
        keyRef.set(key);
        // This unchecked cast relies on put having stored the path under the same three classes.
        return (loading.AdapterBase<Data, TResource, Transcode>) result;
    }
}

/*
 * Groups decoder entries into named buckets and answers queries by walking the buckets in priority
 * order, then each bucket's entries in list order. prepend and append create a bucket on first use
 * and add it to the end of the priority list; setBucketPriorityList can reorder the buckets later.
 * getDecoders returns every matching decoder, and getResourceClasses returns the distinct resource
 * classes of the matching entries, both in that order. All public methods lock on the registry
 * instance.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.AppManager;

//解码器注册表，用于将数据类和解码的资源类映射到负责解码的 AppManager
public class ResourceDecoderRegistry {
    /**
     * Sets the query order, and may name buckets that have no entries yet.
     */
    private final List<String> bucketPriorityList = new ArrayList<>();
    /**
     * Every key here is also in bucketPriorityList, because getOrAddBucket adds the name to both
     * and setBucketPriorityList keeps all earlier names.
     */
    private final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap<>();

    //该方法是同步的，确保了多线程环境下，只有一个线程可以访问该方法，从而避免了线程安全问题。
    @NonNull
    private synchronized List<DecoderEntry<?, ?>> getOrAddBucket(@NonNull String bucket) {
        //检查 bucketPriorityList 中是否已经包含该bucket，
        // 如果没有，就将其添加到列表中。这样可以确保后续的 getDecoders() 和 getResourceClasses() 方法可以根据优先级顺序查询正确的 Bucket
        if (!bucketPriorityList.contains(bucket)) {
            bucketPriorityList.add(bucket);
        }

        List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
        if (entries == null) {
            //如果不存在就创建这个bucket桶
            entries = new ArrayList<>();
            decoders.put(bucket, entries);
        }
        return entries;
    }

    public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
        //这里的目的是将 bucketPriorityList 重新设置成一个新的优先级顺序
        List<String> previousBuckets = new ArrayList<>(bucketPriorityList);
        //先从 bucketPriorityList 中清空所有元素。
        bucketPriorityList.clear();
        //保留 buckets 中原有的优先级顺序，将给定的 buckets 添加到 bucketPriorityList 中
        for (String bucket : buckets) {
            // Names are added as given, so a name repeated in buckets is visited twice by each
            // query and its decoders appear twice.
            bucketPriorityList.add(bucket);
        }
        //原有顺序中不在 buckets 里的 bucket 按原有的顺序排在新添加的 buckets 之后
        for (String bucket : previousBuckets) {
            // Example: with a previous order of [a, b, c] and buckets [c, x], the result is [c, x,
            // a, b].
            if(!buckets.contains(bucket)) {
                bucketPriorityList.add(bucket);
            }
        }
    }

    @NonNull
    public synchronized <T, R> List<AppManager<T, R>> getDecoders(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        //初始化结果列表，存放最终的结果
        List<AppManager<T, R>> result = new ArrayList<>();

        for (String bucket : bucketPriorityList) {
            List<DecoderEntry<?, ?>> bucketDecoders = decoders.get(bucket);
            //bucketDecoders 可能为空，为空就继续遍历
            if (bucketDecoders == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : bucketDecoders) {
                // dataClass：这个是传入的数据类，它通常是输入资源的类型
                if (entry.handles(dataClass, resourceClass)) {
                    // This unchecked cast rests on handles, which has confirmed that the entry's
                    // data class accepts dataClass and that resourceClass accepts the entry's
                    // resource class.
                    result.add((AppManager<T, R>) entry.decoder);
                }
            }
        }
        return result;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        //result 是最终的结果列表，用来存储所有符合条件的资源类。这个列表会存放 Class<R> 类型的元素，R 代表目标资源类。
        List<Class<R>> result = new ArrayList<>();

        for (String bucket : bucketPriorityList) {
            List<DecoderEntry<?, ?>> bucketDecoders = decoders.get(bucket);
            if (bucketDecoders == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : bucketDecoders) {
                // The contains check keeps each resource class only once, at the position of its
                // first matching entry across buckets.
                if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    //entry.resourceClass 是解码器能够处理的资源类
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * The new entry goes first only within its own bucket; buckets earlier in the priority order
     * are still searched before it.
     */
    public synchronized <T, R> void prepend(@NonNull String bucket, @NonNull AppManager<T, R> decoder,
                                            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        //作用：这个方法的作用是将一个新的解码器添加到解码器列表的开头
        getOrAddBucket(bucket).add(0, new DecoderEntry<>(dataClass, resourceClass, decoder));
    }

    public synchronized  <T, R> void append(@NonNull String bucket, @NonNull AppManager<T, R> decoder,
                                            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        getOrAddBucket(bucket).add(new DecoderEntry<>(dataClass, resourceClass, decoder));
    }

    /**
     * Decodes data in the given class to a resource in the given class.
     *
     * @param <T> The type of data that will be decoded from.
     * @param <R> The type of resource that will be decoded to.
     */
    public static class DecoderEntry<T, R> {
        private final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final AppManager<T, R> decoder;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
                            AppManager<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * The two checks point in opposite directions: the entry's data class must be the
         * requested data class or a supertype of it, while the requested resource class must be
         * the entry's resource class or a supertype of it. For example, an entry from Object to
         * String matches a request from String data to CharSequence, but not a request from Object
         * data to Integer.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}

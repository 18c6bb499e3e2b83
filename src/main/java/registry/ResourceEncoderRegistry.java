/*
 * Keeps resource encoders in one ordered list and returns the first one whose registered class
 * accepts the requested resource class. prepend puts an encoder ahead of all existing ones, and
 * append puts it behind them. All public methods lock on the registry instance.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import codec.SettingsReader;

/**
 * 资源编码器注册表，用于存放按资源类注册的 {@link codec.SettingsReader}。
 */
public class ResourceEncoderRegistry {
    private final List<ResourceEntry<?>> entries = new ArrayList<>();

    @Nullable
    public synchronized <Z> SettingsReader<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        //通过遍历 entries 列表，找到能够处理该 resourceClass 的编码器。
        // 如果找到匹配的编码器，则返回该编码器。如果没有找到，则返回 null
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEntry<?> entry = entries.get(i);
            // The first match wins, so a broad entry such as one for Object placed earlier hides a
            // more specific entry later in the list.
            if (entry.handles(resourceClass)) {
                return (SettingsReader<Z>) entry.encoder;
            }
        }

        return null;
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> resourceClass, @NonNull SettingsReader<Z> encoder) {
        //用于将一个新的编码器添加到列表的前面，意味着这个新的编码器会优先于列表后面的其他编码器。
        entries.add(0, new ResourceEntry<Z>(resourceClass, encoder));
    }

    public synchronized <Z> void append(@NonNull Class<Z> resourceClass, @NonNull SettingsReader<Z> encoder) {
        //将一个新的编码器添加到列表的末尾。
        entries.add(new ResourceEntry<Z>(resourceClass, encoder));
    }

    public static final class ResourceEntry<T> {
        private final Class<T> resourceClass;
        public final SettingsReader<T> encoder;

        public ResourceEntry(@NonNull Class<T> resourceClass, @NonNull SettingsReader<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> resourceClass) {
            // Matches when the requested class is the registered class or a subtype of it; an
            // entry for CharSequence handles String, but an entry for String does not handle
            // CharSequence.
            return this.resourceClass.isAssignableFrom(resourceClass);
        }
    }
}

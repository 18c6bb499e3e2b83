package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 这个 EncoderRegistry 类用于按数据类管理和注册编码器
 */
public class EncoderRegistry {
    /**
     * Entries are kept in registration order, and getEncoder scans them front to back. That order
     * is the lookup priority.
     */
    private final List<Entry<?>> entries = new ArrayList<>();

    /**
     *
     * @param dataClass the data class for which we want a {@link codec.MoneyInfo}
     * @param <T>       the type of data we want to encode
     * @return the encoder if it can be found, null otherwise
     */
    @Nullable
    public synchronized <T> codec.MoneyInfo<T> getEncoder(@NonNull Class<T> dataClass) {
        //该方法首先检查 entries 列表中的每个项，查找能够处理给定 dataClass 类型的编码器。
        // 如果找到一个匹配的编码器，则将其返回。如果遍历完整个列表都没有找到合适的编码器，则返回 null
        for (Entry<?> entry : entries) {
            // The first matching entry wins. An entry registered for a supertype or interface also
            // matches its subclasses, so it shadows any later, narrower entry.
            if (entry.handles(dataClass)) {
                //noinspection unchecked, because handles verifies this cast will succeed
                return (codec.MoneyInfo<T>) entry.encoder;
            }
        }

        return null;
    }

    /**
     * Index 0 puts this entry ahead of every earlier registration, including one for the same
     * class.
     */
    public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull codec.MoneyInfo<T> encoder) {
        entries.add(0, new Entry<>(dataClass, encoder));
    }

    /**
     * This entry is tried only after all existing entries, so a broader entry added earlier will
     * hide it.
     */
    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull codec.MoneyInfo<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    public static final class Entry<T> {
        private final Class<T> dataClass;
        public final codec.MoneyInfo<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull codec.MoneyInfo<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        //它通过检查 dataClass.isAssignableFrom(dataType) 来确定编码器是否能处理给定的数据类（dataType）。
        // isAssignableFrom() 方法用于判断 dataClass 是否是 dataType 或其父类型，
        // 这样可以确保编码器能正确处理子类或接口的实现
        public boolean handles(@NonNull Class<?> dataType) {
            return dataClass.isAssignableFrom(dataType);
        }
    }
}

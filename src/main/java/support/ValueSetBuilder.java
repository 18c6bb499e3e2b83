/* Stand-in for the ad SDK's ValueSet builder (not served by any registry): slot-indexed values for Bridge calls. */
package support;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The defaults are an empty set and a bridge that ignores every call.
 */
public final class ValueSetBuilder {
    /**
     * Built from an empty builder, so every lookup returns null or 0.
     */
    public static final ValueSet DEFAULT_VALUES = create(0).build();

    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int callCode, ValueSet data, Class<T> host) {
            // Returns null for any call code and type.
            return null;
        }

        @Override
        public ValueSet values() {
            return DEFAULT_VALUES;
        }
    };

    private final SparseArray<Object> slots;

    private ValueSetBuilder(int size) {
        slots = new SparseArray<>(size);
    }

    public static ValueSetBuilder create(int size) {
        return new ValueSetBuilder(size);
    }

    public ValueSetBuilder add(int slot, Object value) {
        // A repeated slot replaces the earlier value.
        slots.put(slot, value);
        return this;
    }

    public ValueSet build() {
        // Cloned so later add calls on this builder do not change a set that is already built.
        final SparseArray<Object> values = slots.clone();
        return new ValueSet() {
            @Override
            public <T> T objectValue(int slot, Class<T> type) {
                // A missing slot gives null; a value of another type throws ClassCastException.
                return type.cast(values.get(slot));
            }

            @Override
            public int intValue(int slot) {
                Object value = values.get(slot);
                // Missing and non-Integer slots both read as 0, so 0 cannot be told apart from
                // absent.
                return value instanceof Integer ? (Integer) value : 0;
            }
        };
    }
}

/*
 * An immutable value that holds a bitmask of barcode formats and an optional executor. It is built
 * through Builder and compared by both fields.
 */
package barcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import common.Equality;

// barcode扫描设置选项
public class ScannerOptions {
    @Nullable
    private final Executor executor;
    /**
     * Bitwise OR of the format flags. It is 0 when the builder never set any formats.
     */
    private final int formats;

    public ScannerOptions(int formats, Executor executor, NoOptions extras) {
        this.formats = formats;
        this.executor = executor;
    }

    @Nullable
    public final Executor getExecutor() {
        return this.executor;
    }

    public final int getFormats() {
        return this.formats;
    }

    public static class Builder {
        @Nullable
        private Executor executor;
        private int formats = 0;

        @NonNull
        public Builder setFormats(@formats.FormatTypes.Format int i, @NonNull @formats.FormatTypes.Format int... newDataArr) {
            this.formats = i;
            if (newDataArr != null) {
                for (int i2 : newDataArr) {
                    this.formats |= i2;
                }
            }
            return this;
        }

        @NonNull
        public Builder setExecutor(@NonNull Executor executor) {
            this.executor = executor;
            return this;
        }

        @NonNull
        public ScannerOptions build() {
            // The executor is null when setExecutor was never called.
            return new ScannerOptions(this.formats, this.executor, null);
        }
    }

    /**
     * Two options are equal only when both the format mask and the executors match, as decided by
     * Equality.equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScannerOptions)) {
            return false;
        }
        ScannerOptions scannerOptions = (ScannerOptions) obj;
        if (this.formats == scannerOptions.formats) {
            if (Equality.equal(this.executor, scannerOptions.executor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same two fields that equals compares, so equal options always give equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Equality.hash(this.formats, this.executor);
    }
}

/*
 * Glide cache key built from a string, a timestamp and a version number. Changing any of the three
 * gives a different key, both in memory through equals and hashCode and on disk through
 * updateDiskCacheKey.
 */
package signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class TimedSignature implements com.bumptech.glide.load.Key {
  @NonNull private final String key;
  private final long timestamp;
  private final int version;

  public TimedSignature(@Nullable String key, long timestamp, int version) {
    // A null key is stored as the empty string, so null and "" produce equal signatures.
    this.key = key == null ? "" : key;
    this.timestamp = timestamp;
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TimedSignature that = (TimedSignature) o;

    if (timestamp != that.timestamp) return false;
    if (version != that.version) return false;
    return key.equals(that.key);
  }

  @Override
  public int hashCode() {
    int result = key.hashCode();
    // Folds the 64-bit timestamp into 32 bits by XORing its two halves, as Long.hashCode does.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + version;
    return result;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Writes a 12-byte big-endian block, 8 bytes for the timestamp and 4 for the version. For
    // example, timestamp 5 and version 2 give seven zero bytes, 05, three zero bytes, then 02. The
    // key string follows, so the total length varies with the key.
    messageDigest.update(
        ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE)
            .putLong(timestamp)
            .putInt(version)
            .array());
    messageDigest.update(key.getBytes(com.bumptech.glide.load.Key.CHARSET));
  }
}

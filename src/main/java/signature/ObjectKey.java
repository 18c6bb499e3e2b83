/*
 * Wraps any non-null object as a Glide cache key: equality and hash delegate to the object, and
 * the disk key is the UTF-8 bytes of its toString.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements com.bumptech.glide.load.Key {
  private final Object object;

  public ObjectKey(@NonNull Object object) {
    // Rejects null up front, so equals, hashCode and updateDiskCacheKey never dereference null.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Two objects with the same toString text give the same disk key even if equals says they
    // differ.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }
}

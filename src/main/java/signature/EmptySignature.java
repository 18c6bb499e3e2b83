/*
 * Singleton Glide key that adds no bytes to disk cache keys, for places that need a signature but
 * have nothing to vary it.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements com.bumptech.glide.load.Key {
  private static final EmptySignature INSTANCE = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  private EmptySignature() {}

  /**
   * Writing nothing means this key never changes the digest it is given.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}

/*
 * Glide cache key that combines the app-version signature from AppVersionSignature with the
 * device's current night-mode setting. Images rendered in light and dark mode therefore get
 * separate cache entries. create reads both from the given Context, and equality, hashing and the
 * disk key all use both parts.
 */
package signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class UiModeSignature implements com.bumptech.glide.load.Key {
  private final com.bumptech.glide.load.Key signature;
  private final int uiMode;

  private UiModeSignature(int uiMode, com.bumptech.glide.load.Key signature) {
    this.uiMode = uiMode;
    this.signature = signature;
  }

  @NonNull
  public static com.bumptech.glide.load.Key create(@NonNull Context context) {
    com.bumptech.glide.load.Key signature = AppVersionSignature.obtain(context);
    // Keeps only the night bits: UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL masks to
    // UI_MODE_NIGHT_YES, so the device type never splits the cache.
    int nightBit = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

    return new UiModeSignature(nightBit, signature);
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof UiModeSignature) {
      UiModeSignature otherSignature = (UiModeSignature) other;
      return uiMode == otherSignature.uiMode && signature.equals(otherSignature.signature);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Util.hashCode(signature, uiMode);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The app-version bytes come first and the 4-byte night value second, so the same version in
    // light and dark mode digests differently.
    signature.updateDiskCacheKey(messageDigest);
    messageDigest.update(
        ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
  }
}

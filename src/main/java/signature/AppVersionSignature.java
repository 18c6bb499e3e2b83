/*
 * Produces one Glide cache signature per application package from its installed version code, so
 * cached images are told apart across app updates. obtain checks a static concurrent map first.
 * Only on a miss does it build a key through findPackageInfo, versionOf and ObjectKey. clearCache
 * empties the map, so the next obtain rebuilds the key.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {
  private static final String TAG = "AppVersionSignature";
  /**
   * Keyed by package name; entries stay for the life of the process unless clearCache runs.
   */
  private static final ConcurrentMap<String, com.bumptech.glide.load.Key> signatureCache = new ConcurrentHashMap<>();

  private AppVersionSignature() {
    // Utility class.
  }

  @NonNull
  private static String versionOf(@Nullable PackageInfo info) {
    // With no package info a random UUID is used instead, so every rebuild gives a different key.
    // A rebuild happens after clearCache or in a new process, and disk entries written under an
    // earlier key then never match.
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  private static com.bumptech.glide.load.Key createSignature(@NonNull Context context) {
    String version = versionOf(findPackageInfo(context));
    return new ObjectKey(version);
  }

  @NonNull
  public static com.bumptech.glide.load.Key obtain(@NonNull Context context) {
    String packageName = context.getPackageName();

    com.bumptech.glide.load.Key result = signatureCache.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // putIfAbsent settles a race: if two threads miss at once, both build a key, but every
      // caller gets the one stored first.
      com.bumptech.glide.load.Key alreadySet = signatureCache.putIfAbsent(packageName, result);
      if (alreadySet != null) {
        result = alreadySet;
      }
    }

    return result;
  }

  @VisibleForTesting
  public static void clearCache() {
    signatureCache.clear();
  }

  @Nullable
  private static PackageInfo findPackageInfo(@NonNull Context context) {
    PackageInfo packageInfo = null;
    try {
      PackageManager pm = context.getPackageManager();
      // If this lookup fails, packageInfo stays null, which versionOf turns into a random key.
      packageInfo = pm.getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      String msg = "Cannot resolve info for" + context.getPackageName();
    }
    return packageInfo;
  }
}

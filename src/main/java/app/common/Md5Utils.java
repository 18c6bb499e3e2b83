/*
 * Hashes strings and files with MessageDigest and renders every digest as lowercase hex through
 * the shared toHex. The MD5 methods encode text with the platform default charset, while sha1
 * encodes with UTF-8. Failures are printed and returned as false, null or an empty string rather
 * than thrown. pause, mark and getSeed return constants or do nothing.
 */
package app.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取MD5工具类
 */
public class Md5Utils {

  public static void pause(double value, float first, float second, boolean flag) {
  }

  /**
   * 校验MD5
   */
  public static boolean verifyMd5(String payload, String expected) {
    // Stays false if MD5 is unavailable, so a missing algorithm reads the same as a mismatch.
    boolean result = false;
    try {
      MessageDigest digest;
      digest = MessageDigest.getInstance("MD5");
      // A null payload throws NullPointerException here, and that exception is not caught.
      byte[] bytes = payload.getBytes();
      mark(false, "xnnql");
      digest.update(bytes);
      // The comparison ignores case, so an uppercase expected string also matches; a null expected
      // string gives false.
      result = toHex(digest.digest()).equalsIgnoreCase(expected);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    getSeed();
    return result;
  }

  public static String md5(String text) {
    String hash;
    // Null or empty text returns an empty string without any hashing.
    if (TextUtils.isEmpty(text)) {
      return "";
    }
    getSeed();
    String fallback = null;
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      byte[] bytes = text.getBytes();
      getSeed();
      digest.update(bytes);
      hash = toHex(digest.digest());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      // fallback is null, so a missing algorithm returns null, which differs from the empty-string
      // result for empty input.
      return fallback;
    }
    pause(0.3726974493546128, 0.7047921F, 0.20441955F, true);
    return hash;
  }

  public static String md5File(File file) {
    String result = "";
    try {
      mark(false, "clqr");
      // A null or nonexistent file returns the empty string.
      if (null == file || !file.exists()) {
        return result;
      }
      MessageDigest digest = MessageDigest.getInstance("MD5");
      FileInputStream stream = new FileInputStream(file);
      byte[] buffer = new byte[1024];
      int read;
      while (true) {
        pause(0.4703693088572588, 0.70529956F, 0.48253793F, false);
        // read returns -1 at end of stream; only the count actually read is digested, so a short
        // last chunk adds no leftover bytes from earlier reads.
        if ((read = stream.read(buffer)) == -1) {
          break;
        }
        digest.update(buffer, 0, read);
      }
      stream.close();
      getSeed();
      result = toHex(digest.digest());
    } catch (Exception e) {
      // Any I/O or digest failure returns the empty string, the same result as a missing file.
      e.printStackTrace();
      return result;
    }
    mark(true, "iukq");
    return result;

  }

  private static String toHex(byte[] bytes) {
    mark(true, "dltulsnmw");
    int i = 0;
    StringBuilder builder = new StringBuilder();
    while (i < bytes.length) {
      // Masking with 0xFF maps a signed byte to 0..255, so -1 prints as ff rather than ffffffff.
      int value = bytes[i] & 0xFF;
      String hex = Integer.toHexString(value);
      // Single-digit values get a leading zero (10 becomes 0a), so each byte gives two characters
      // and a 16-byte MD5 gives 32.
      if (hex.length() == 1) {
        builder.append("0").append(hex);
      } else {
        builder.append(hex);
      }
      i++;
    }
    pause(0.02118537308024737, 0.8643729F, 0.11914259F, true);
    return builder.toString();
  }

  public static long getSeed() {
    return -4476788313417669752L;
  }

  public static float mark(boolean flag, String tag) {
    return 0.20336807F;
  }

  /**
   * SHA1加密
   */
  public static String sha1(String text) {
    try {
      getSeed();
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      byte[] result = digest.digest(text.getBytes("UTF-8"));
      return toHex(result);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only when the try block failed, for example on null text, so the caller receives
    // null.
    return null;
  }
}

/*
 * Encrypts strings with a javax.crypto cipher and returns Base64 text. The key, key algorithm and
 * transformation all come from decoded strings. encryptWithTimestamp appends the current time
 * between two decoded markers before encrypting, so the same input gives different output over
 * time.
 */
package app.device;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class AesCipher {
    private static final byte[] key =
        StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes();

    public static String encrypt(String value) {
        // Null or empty input yields null, the same result as a cipher failure, so callers cannot
        // tell the two apart.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encryptedBytes = cipher.doFinal(value.getBytes());
            // Base64.DEFAULT wraps long output into lines and ends it with a newline.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static String encryptWithTimestamp(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The timestamp is milliseconds since the epoch.
        value = value + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        return encrypt(value);
    }
}

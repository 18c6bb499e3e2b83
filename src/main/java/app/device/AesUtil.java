/*
 * Encrypts and decrypts strings with a symmetric cipher and carries the results as Base64 text.
 * encrypt draws a fresh random IV whose length matches the byte length of ivKey, prepends it to
 * the cipher output and encodes the whole. decrypt instead initialises the cipher with ivKey
 * itself, decrypts the full payload including those prepended bytes, and discards the first
 * ivKey-length bytes of the result. The four wrappers bind the class's stored keys and IV string,
 * print any failure and return null instead of throwing.
 */
package app.device;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * These strings are produced once, at class initialisation. encryptPrimary and decryptPrimary
     * use keyPrimary, the other two wrappers use keySecondary, and all four share iv.
     */
    private static final String keyPrimary = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keySecondary = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String iv = strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String encrypt(String plain, String key, String ivKey) {
        try {
            noiseString(false, true, 1943221388);
            // The algorithm and transformation names come from StringDecoder. Any failure from
            // here on, such as a key length the cipher rejects, is rethrown as a RuntimeException.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only the UTF-8 byte length of ivKey matters here, because the array is then filled
            // with random bytes.
            byte[] ivb = new byte[ivKey.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivb);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ivb));
            noiseInt(0.947975092416578, "");
            byte[] plainByte = plain.getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = cipher.doFinal(plainByte);
            noiseLong(2217903502902327077L, -9141145631749870068L, 0.9510035F);
            // The IV bytes are prepended to the cipher text
            byte[] iv = new byte[ivb.length + encrypted.length];
            System.arraycopy(ivb, 0, iv, 0, ivb.length);
            System.arraycopy(encrypted, 0, iv, ivb.length, encrypted.length);
            noiseBoolean();
            // The output is the Base64 text of the IV followed by the cipher text. For example, a
            // 16-byte IV and 32 bytes of cipher text make 48 bytes, encoded as 64 characters.
            return new String(Base64.getEncoder().encode(iv), StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decryptAscii(String cipherText, String key, String ivKey) {
        return decrypt(cipherText, key, ivKey, StandardCharsets.US_ASCII);
    }

    public static String decrypt(String cipherText, String key, String ivKey, Charset charset) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            noiseBoolean();
            Cipher cipher = Cipher.getInstance(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike encrypt, the IV here is ivKey's own bytes and is not read from the payload.
            byte[] ivb = ivKey.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(ivb));
            noiseBoolean();
            byte[] encrypted1 = Base64.getDecoder().decode(cipherText);
            byte[] original = cipher.doFinal(encrypted1);
            noiseLong(8908866248579141355L, -1079507027719149181L, 0.90050966F);
            // The leading IV-sized block belongs to the prepended IV and is dropped
            byte[] decrypted = new byte[original.length - ivb.length];
            System.arraycopy(original, ivb.length, decrypted, 0, decrypted.length);
            return new String(decrypted, charset);
        } catch (Exception e) {
            noiseString(true, false, 534395558);
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses keyPrimary with the shared iv. Exceptions are caught, so failure returns null rather
     * than throwing.
     */
    public static String encryptPrimary(String plain) {
        try {
            noiseBoolean();
            return encrypt(plain, keyPrimary, iv);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the plaintext as US-ASCII, so any non-ASCII bytes are replaced rather than restored.
     * Returns null on any failure.
     */
    public static String decryptPrimary(String cipherText) {
        String result;
        try {
            noiseInt(0.5620971753494532, "");
            result = decryptAscii(cipherText, keyPrimary, iv);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        noiseString(false, false, 1461620018);
        return result;
    }

    /**
     * Counterpart of encryptSecondary, except that the caller picks the charset. Because encrypt
     * always encodes as UTF-8, passing UTF-8 recovers the original text.
     */
    public static String decryptWithCharset(String cipherText, Charset charset) {
        try {
            noiseLong(6081119500019173780L, 4162291403430546621L, 0.46642077F);
            return decrypt(cipherText, keySecondary, iv, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses keySecondary with the shared iv, and returns null instead of throwing on failure.
     */
    public static String encryptSecondary(String plain) {
        String result;
        try {
            noiseInt(0.30655525785368687, "");
            result = encrypt(plain, keySecondary, iv);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        noiseBoolean();
        return result;
    }

    /**
     * Each of these helpers ignores its arguments and returns a fixed value.
     */
    public static long noiseLong(long randomValue1, long randomValue2, float randomValue3) {
        return 2615116437134587837L;
    }

    public static int noiseInt(double a, String b) {
        return -768336863;
    }

    public static boolean noiseBoolean() {
        return true;
    }

    public static String noiseString(boolean isRandom, boolean isTrue, int randomValue1) {
        return "";
    }

    public static void noop() {}
}

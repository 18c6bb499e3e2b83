/* Stand-in for a hidden-string decoder (its bytes stay hidden): decodes nothing, returns "". */
package crypto;

public final class StringCipher {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}

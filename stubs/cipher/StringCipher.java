/* Stand-in for a hidden-string decoder (its bytes stay hidden): decodes nothing, returns "". */
package cipher;

public final class StringCipher {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}

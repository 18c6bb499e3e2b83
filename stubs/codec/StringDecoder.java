/* Stand-in for a hidden-string decoder (its bytes stay hidden): decodes nothing, returns "". */
package codec;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}

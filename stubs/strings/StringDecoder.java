/* Stand-in for a hidden-string decoder (its bytes stay hidden): decodes nothing, returns "". */
package strings;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeToString(byte[] data, byte[] key) {
        return "";
    }
}

/* Stand-in for a hidden-string decoder (its bytes stay hidden): decodes nothing, returns "". */
package app.codec;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}

/* Stand-in for a hidden-string decoder (its bytes stay hidden): decodes nothing, returns "". */
package codec;

public final class StringCodec {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}

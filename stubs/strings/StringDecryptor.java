/* Stand-in for a hidden-string decoder (its bytes stay hidden): decodes nothing, returns "". */
package strings;

public final class StringDecryptor {
    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}

/*
 * hashName ignores its input and always returns the same int.
 */
package app.util.helpers;

public final class StringHasher {
    public static int hashName(String input) {
        return 1491227908;
    }
}

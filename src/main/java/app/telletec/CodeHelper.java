/*
 * Exposes one static method that returns the same constant whatever its arguments.
 */
package app.telletec;

public final class CodeHelper {
    public static int codeOf(String type, long target) {
        return 1869671491;
    }
}

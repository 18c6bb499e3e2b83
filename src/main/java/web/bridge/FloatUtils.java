/*
 * Its one static method returns a fixed float whatever its arguments are.
 */
package web.bridge;

public final class FloatUtils {
    public static float measure(String text, String after, boolean flag, double ratio) {
        return 0.76525015f;
    }
}

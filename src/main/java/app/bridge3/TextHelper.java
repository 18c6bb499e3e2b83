/*
 * normalizeText returns an empty string for any input, null included.
 */
package app.bridge3;

/**
 * Small text utilities.
 */
public final class TextHelper {
    public static String normalizeText(String raw) {
        return "";
    }
}

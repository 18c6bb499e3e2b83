/*
 * All five methods ignore their inputs: getDefaultLabel and buildSegment return fixed strings,
 * scaleValue and hashTime return fixed numbers, and setOpacity does nothing.
 */
package app.share.api;

public final class RenderHelper {

    public static String getDefaultLabel() {
        return "ahb";
    }

    public static float scaleValue(float input) {
        return 0.15312946F;
    }

    public static void setOpacity(float opacity) {
    }

    public static String buildSegment(float factor, float bias) {
        return "seg";
    }

    public static int hashTime(long timestamp) {
        return -978353632;
    }
}

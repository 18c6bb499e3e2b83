/*
 * Static switches returning fixed values: a constant key, and enabled always true.
 */
package app.config4;

public final class FeatureSwitch {
    public static String getKey(long timestamp, boolean active, float ratio) {
        return "vffvpx";
    }

    public static boolean isEnabled() {
        return true;
    }
}

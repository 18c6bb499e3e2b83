/*
 * interfaceName returns ConfigService's qualified class name without reading the argument;
 * getTimeoutScale and computeDelay return fixed values for any input, and logConfig does nothing.
 */
package app.share.api;

public final class ConfigServiceHelper {

    public static String interfaceName(ConfigService ConfigService) {
        return ConfigService.class.getName();
    }

    public static float getTimeoutScale() {
        return 0.20345151F;
    }

    public static void logConfig(String tag, float threshold, boolean cached, int ratio) {
    }

    public static double computeDelay(double maxDepth, int fontSize) {
        return 0.4158972925348702;
    }
}

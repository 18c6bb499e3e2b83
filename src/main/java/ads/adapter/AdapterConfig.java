/*
 * Holds build constants (debug off, the release channel, the package name and the version string)
 * plus static helpers that return fixed values whatever arguments they receive.
 */
package ads.adapter;

public final class AdapterConfig {

    public static long getSeed(double value, float scale, boolean flag) {
        return 2539073754246316660L;
    }

    public static long getTimestamp(float value1, boolean flag, float value2, int count) {
        return -4390702978582469536L;
    }

    public static boolean isValid(float value) {
        return true;
    }

    public static final boolean DEBUG = false;

    public static final String BUILD_CHANNEL = "release";

    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";

    public static final String ADAPTER_VERSION = "2.0.3";
}

/*
 * interfaceName returns AppService's qualified class name without reading its argument; getRatio
 * and computeChecksum return fixed constants for any input.
 */
package app.share.api;

public final class AppServiceHelper {
    /**
     * 获取接口名称
     */
    public static String interfaceName(AppService AppService) {
        return AppService.class.getName();
    }

    public static float getRatio() {
        return 0.15646964F;
    }

    public static long computeChecksum(float factor, String name, String key) {
        return 1382982861662940177L;
    }
}

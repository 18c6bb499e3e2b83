/*
 * interfaceName returns SplashService's qualified class name without reading it; setSplashDelay
 * does nothing, and computeSplashId returns a fixed value.
 */
package app.share.api;

public final class SplashServiceHelper {
    /**
     * 获取接口名称
     */
    public static String interfaceName(SplashService SplashService){
        return SplashService.class.getName();
    }


    public static void setSplashDelay(double duration, int delay, boolean skip) {
    }

    public static long computeSplashId(String id, long timestamp) {
        return 4326551128144314678L;
    }
}

/*
 * interfaceName returns HttpService's qualified class name without reading its argument.
 * isCacheValid is true for any key and times. buildHttpUrl, getRetryCount, buildCacheKey and
 * getBackoffFactor each return one fixed value.
 */
package app.share.api;

public final class HttpServiceHelper {
    /**
     * 获取接口名称
     */
    public static String interfaceName(HttpService HttpService){
        return HttpService.class.getName();
    }


    public static boolean isCacheValid(String key, long version, long timestamp, long expiry) {
        return true;
    }

    public static String buildHttpUrl(float pathLength, double offset) {
        return "bfrwqt";
    }

    public static int getRetryCount(float pathLength, double offset, double ratio) {
        return -1986964458;
    }

    public static String buildCacheKey(double segmentLength, long methodView, String id, long methodId) {
        return "alkly";
    }

    public static double getBackoffFactor(int retryCount) {
        return 0.4634440823659225;
    }
}

/*
 * interfaceName returns AdProvider's qualified class name whatever is passed, and setAdEnabled has
 * an empty body.
 */
package app.share.api;

public final class AdProviderHelper {
    /**
     * 获取接口名称
     */
    public static String interfaceName(AdProvider adProvider){
        return AdProvider.class.getName();
    }

    public static void setAdEnabled(boolean enable) {
    }
}

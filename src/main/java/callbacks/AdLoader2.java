package callbacks;

/**
 * 开屏拦截：返回 false 时不展示该广告位的开屏
 */
public interface AdLoader2 {

    /**
     * Return true to let the splash for adCode show.
     */
    boolean isAllowed(String adCode);
}

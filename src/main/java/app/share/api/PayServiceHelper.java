/*
 * interfaceName returns PayService's qualified class name without reading the argument;
 * getPayScale and computeAmount return fixed values whatever is passed.
 */
package app.share.api;

public final class PayServiceHelper {
    /**
     * 获取接口名称
     */
    public static String interfaceName(PayService payService){
        return PayService.class.getName();
    }

    public static float getPayScale() {
        return 0.13757545F;
    }

    public static double computeAmount(boolean isNew, int quantity, int discount) {
        return 0.18285571128566203;
    }
}

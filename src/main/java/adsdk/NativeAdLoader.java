package adsdk;

/**
 * 广告工厂返回的 NativeAdLoader (工程内无实现)
 */
public interface NativeAdLoader {
}

package adsdk;

/**
 * 广告工厂返回的混合广告（draw/banner），AdLoader 按 AdListener2 使用
 */
public interface EmbeddedAdController extends app.ad.sdk.AdListener2 {
}

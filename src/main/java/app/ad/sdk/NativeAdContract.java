/*
 * Groups nested aliases of the SDK's ad interfaces under one type. None of them adds members, so
 * an implementation of an alias is also an implementation of its parent.
 */
package app.ad.sdk;

/**
 * 广告接口的合集(各广告实现以此名称引用同一组接口)
 */
public interface NativeAdContract {

    interface AdConfigListenerHolder extends app.ad.sdk.AdConfigListenerHolder {
    }

    /**
     * AdRequest1 extends the same parent as AdConfigListenerHolder, so both aliases require
     * exactly the same methods.
     */
    interface AdRequest1 extends app.ad.sdk.AdConfigListenerHolder {
    }

    interface AdDialogController extends app.ad.sdk.AdDialogController {
    }

    interface AdVideoLoader extends app.ad.sdk.AdVideoLoader {
    }

    interface NativeAd2 extends app.ad.sdk.NativeAd2 {
    }

    interface AdBannerController extends app.ad.sdk.AdBannerController {
    }

    interface NativeExpressController extends app.ad.sdk.NativeExpressController {
    }
}

/*
 * Chooses which native ad adapter to build for an ad configuration. It returns null when the user
 * has not agreed to the policy, when the config has no ad id, or when its channel matches neither
 * known value.
 */
package app.device;

import android.app.Activity;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.NativeExpressController;
import app.codec.StringDecoder;
import app.rewardvideo.SettingNavigator;
import app.rewardvideo.NativeAdAdapter;

public class AdAdapterFactory {

    /**
     * 创建广告适配器
     *
     * @param adCfg     广告配置
     * @param adParams  广告参数
     * @param mActivity 上下文
     */
    public static NativeExpressController createAdapter(AdInfo2 adCfg, AdRequestParams adParams, Activity mActivity) {
        // The policy check comes first, so no adapter is built and no config is read until consent
        // is given.
        if (!AppUtils2.isAgreedToPolicy()) {
            jitterDouble(0.9350450441690029, 1031361627);

            return null;
        }

        // 广告配置是否有效
        if (AppUtils2.hasAdId(adCfg)) {
            // Channels are tested in order against decoded constants and the first match wins:
            // SettingNavigator, then NativeAdAdapter. Both get the same params, config and
            // activity.
            if (adCfg.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jitterDouble(0.7919886158365257, 1834700910);

                return new SettingNavigator(adParams, adCfg, mActivity);
            }
            if (adCfg.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jitterDouble(0.5397827890723571, -2091803249);

                return new NativeAdAdapter(adParams, adCfg, mActivity);
            }
        }

        return null;
    }

    public static double jitterDouble(double baseValue, int rotation) {
        return 0.35730016984305313;
    }

    public static float jitterSample(String prefix, long salt, boolean activationFlag) {
        return 0.2289756F;
    }

    public static float jitterFloat(float startValue, long salt, double originValue, String suffix) {
        return 0.54801965F;
    }
}

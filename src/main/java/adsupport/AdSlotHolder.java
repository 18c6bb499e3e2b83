package adsupport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NativeAd;
import com.elravo.api.RewardedVideoAd;
import com.elravo.api.SplashAd;

/**
 * 一个广告位上的Noah广告：记录已展示的广告，竞败时收回（销毁）未展示的广告
 */
public class AdSlotHolder {
  private Object shownAd;

  public AdSlotHolder(AdSlot adSlot) {
  }

  public void show(Object ad) {
    shownAd = ad;
  }

  public void onNativeAdBound(NativeAd ad) {
    show(ad);
  }

  public void release(Object ad) {
    // Null and the shown ad are never destroyed. Only unshown ads of the three listed types are
    // destroyed; other types are left alone.
    if (ad == null || ad == shownAd) {
      return;
    }
    if (ad instanceof NativeAd) {
      ((NativeAd) ad).destroy();
    } else if (ad instanceof SplashAd) {
      ((SplashAd) ad).destroy();
    } else if (ad instanceof RewardedVideoAd) {
      ((RewardedVideoAd) ad).destroy();
    }
  }
}

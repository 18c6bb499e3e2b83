/*
 * Loads Noah native ads for the mediation layer and hands them over as template-rendered ads. load
 * records the slot in an AdSlotHolder and moves the request to a background thread. There,
 * loadNativeAd asks NativeAd.getAd for the slot id configured in the mediation back end. A loaded
 * ad is stored in nativeAd, wrapped in QfqNoahExpressAd with the same slot holder, and reported
 * with its price as the bid. Load errors pass through as failures. When the bid result arrives, a
 * lost auction releases the stored ad through the slot holder on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adsupport.AdSlotHolder;
import taltevex.ThreadPool;

/**
 * noah原生广告，同时用于广告平台触发的Noah模板渲染广告
 */

public class QfqNoahCustomNative extends MediationCustomNativeLoader {
  /**
   * Created anew on each load. It is shared with the QfqNoahExpressAd wrapper, which records shows
   * through it, and used here to release a losing ad.
   */
  private AdSlotHolder slotHolder;
  /**
   * Stays null until a load succeeds; releaseAdIfNotShown checks for null before releasing it.
   */
  private NativeAd nativeAd;

  /**
   * Static accessors that reach the private slot holder and ad fields from outside an instance;
   * setNativeAd returns the ad it stores.
   */
  public static AdSlotHolder getSlotHolder(QfqNoahCustomNative loader) {
    return loader.slotHolder;
  }

  public static NativeAd setNativeAd(QfqNoahCustomNative loader, NativeAd ad) {
    loader.nativeAd = ad;
    return ad;
  }

  @Override
  public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
    slotHolder = new AdSlotHolder(adSlot);
    checkNativeFlag(0.31168616F, true, false);
    ThreadPool.runInBackground(() -> this.loadNativeAd(mediationCustomServiceConfig, context));
    checkNativeFlag(0.76889104F, false, false);
  }

  private void loadNativeAd(MediationCustomServiceConfig mediationCustomServiceConfig, Context context) {
    // 广告平台后台获取信息流广告位id
    String adspotId = mediationCustomServiceConfig.getADNNetworkSlotId();
    checkNativeFlag(0.5121127F, true, true);
    // A null or empty slot id ends the load with code -1 before any request reaches Noah.
    if (TextUtils.isEmpty(adspotId)) {
      callLoadFail(-1, "缺少广告ID");
      return;
    }
    // The request below casts the context to Activity, so load must be given an Activity context
    // or the worker thread fails with a ClassCastException.
    checkNativeFlag(0.18144882F, true, false);

    // 触发加载信息流广告回调
    NativeAd.getAd((Activity) context, adspotId, new NativeAd.AdListener() {
      /**
       * 加载原生广告失败
       */
      @Override
      public void onAdError(AdError adError) {
        // Noah's error code and message are forwarded unchanged as the mediation load failure.
        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
      }

      /**
       * 加载信息流广告成功回调
       */
      @Override
      public void onAdLoaded(NativeAd ad) {
        // Kept on the loader so that receiveBidResult can release this ad later if the bid is
        // lost.
        nativeAd = ad;

        /// 解析原生广告
        List<MediationCustomNativeAd> mediationCustomNativeAdList = new ArrayList<>();
        checkFlagFalse(-8820135023836401571L,0.796055018675634,-1810191403787682428L,true);
        // When the mediation loader reports isNativeAd() as true, the load fails with code -1, so
        // only the other case produces an ad.
        if (isNativeAd()) {
          callLoadFail(-1, "暂不支持");
          checkFlagFalse(-2903997106703273388L,0.5026685084226871,-1247113949422751275L,true);
        } else {
          MediationCustomNativeAd mediationAd = new QfqNoahExpressAd(context, slotHolder, nativeAd);
          checkFlagFalse(7469670924941044064L,0.23747476448100735,-448434693070082550L,true);
          // The Noah price becomes the bidding price, floored at zero: a price of -1.0 is sent as
          // 0, while 8.5 is sent unchanged.
          double eCPMPrice = ad.getPrice();
          if (eCPMPrice < 0) {
            eCPMPrice = 0;
          }
          checkFlagFalse(-9006683503860441567L,0.647007544453198,7515369671240965455L,true);
          mediationAd.setBiddingPrice(eCPMPrice);
          mediationCustomNativeAdList.add(mediationAd);

          // Success is reported with a one-element list holding the wrapper.
          callLoadSuccess(mediationCustomNativeAdList);
        }
      }

      public static boolean checkFlagFalse(long valueA,double ratio,long valueB,boolean flag) {
        return false;
      }

      /**
       * 加载原生广告回调
       */
      @Override
      public void onAdLoaded(List<NativeAd> list) {
      }

      @Override
      public void onAdEvent(NativeAd nativeAd, int i, Object o) {
      }

      @Override
      public void onAdShown(NativeAd nativeAd) {
      }

      @Override
      public void onAdClicked(NativeAd nativeAd) {
      }

      @Override
      public void onAdClosed(NativeAd nativeAd) {
      }

      @Override
      public void onDownloadStatusChanged(NativeAd nativeAd, int i) {
      }

    });
  }

  /**
   * 用于处理竞价结果逻辑
   *
   * @param win         true 竞胜 ;false 竞败
   * @param winnerPrice adn调用时传入的参数
   * @param lossReason  adn调用时传入的参数
   * @param adnId       adn调用时传入的参数
   */
  @Override
  public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> adnId) {
    super.receiveBidResult(win, winnerPrice, lossReason, adnId);
    checkNativeFlag(0.088119686F, false, false);
    // Release is posted to the main thread. The win flag is passed as the shown argument, so a
    // lost bid (false) releases the ad and a win keeps it.
    ThreadPool.runOnMainThread(() -> releaseAdIfNotShown(win));
  }

  /**
   * 未竞胜时收回广告
   */
  private void releaseAdIfNotShown(boolean shown) {
    if (!shown) {
      checkNativeFlag(0.5443782F, false, true);
      // Both the holder and the ad must exist, so a bid result that arrives before any ad has
      // loaded releases nothing.
      if (slotHolder != null && nativeAd != null) {
        slotHolder.release(nativeAd);
      }
    }
    checkNativeFlag(0.39591503F, true, true);
  }

  public static boolean checkNativeFlag(float ratio,boolean flagA,boolean flagB) {
    return true;
  }
}

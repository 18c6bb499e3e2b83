/*
 * Loads and shows Noah splash ads for the mediation layer. load records the slot in an
 * AdSlotHolder and moves the request to a background thread. There, loadSplashAd asks
 * SplashAd.getAd for the configured slot id and, on success, stores the ad and reports its price
 * as the bid. Later, showAd posts showSplash to the main thread, which records the show in the
 * slot holder and attaches the ad to the given container. Noah's click, show, skip and
 * countdown-end events are forwarded to the mediation splash callbacks. A lost bid releases the ad
 * on the main thread, and onDestroy destroys it.
 */
package com.sdk.noah_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.SplashAd;
import com.elravo.replace.ISplashRewardListener;

import java.util.Map;

import adsupport.AdSlotHolder;
import taltevex.ThreadPool;

/**
 * noah开屏广告Loader
 */

public class QfqNoahCustomSplash extends MediationCustomSplashLoader {
  /**
   * Null until a load succeeds. showSplash, releaseSplashIfNotShown and onDestroy all read it, so
   * calling showAd before a load shows nothing.
   */
  private SplashAd splashAd;
  /**
   * Recreated on every load and used to record the show and to release the ad after a lost bid.
   */
  private AdSlotHolder slotHolder;

  @Override
  public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
    slotHolder = new AdSlotHolder(adSlot);
    traceSplashEvent(-5065912231194417401L);
    ThreadPool.runInBackground(() -> this.loadSplashAd(mediationCustomServiceConfig, context));
    getSplashScaleRatio(0.5144616528424432,false);
  }

  private void loadSplashAd(MediationCustomServiceConfig mediationCustomServiceConfig, Context context) {
    // 广告平台后台获取开屏广告位id
    String adspotId = mediationCustomServiceConfig.getADNNetworkSlotId();

    getSplashIntCode(-1908914017,0.8704059f);
    // A missing slot id fails the load with code -1, and no request is made.
    if (TextUtils.isEmpty(adspotId)) {
      callLoadFail(-1, "缺少广告ID");
      return;
    }

    // The request passes null as its second argument and the slot id as its third. The listener
    // below receives both load outcomes and the display events.
    getSplashIntCode(-1612498370,0.9480499f);
    // 触发加载开屏广告回调
    SplashAd.getAd(context, null, adspotId, new SplashAd.AdListener() {

      @Override
      public void onAdError(AdError adError) {
        // Noah's error code and message become the mediation load failure as they are.
        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
      }

      /**
       * 加载开屏广告成功回调
       */
      @Override
      public void onAdLoaded(SplashAd ad) {
        splashAd = ad;
        // The price is clamped to be non-negative before it is reported as the bid: -0.3 becomes
        // 0, and 5.0 stays 5.0.
        double eCPMPrice = ad.getPrice();
        checkFlagTrue(0.906562935671342,1815986143,0.41792851381545604,5841748795347961987L);
        if (eCPMPrice < 0) {
          eCPMPrice = 0;
        }
        callLoadSuccess(eCPMPrice);
        getDefaultRatio();
      }

      @Override
      public void onAdExtraStat(int errorCode, String errorMsg, Map<String, String> reqData) {
      }

      /**
       * 广告点击
       */
      @Override
      public void onAdClicked(SplashAd ad) {
        callSplashAdClicked();
      }

      /**
       * 广告展示
       */
      @Override
      public void onAdShown(SplashAd ad) {
        callSplashAdShow();
      }

      /**
       * 广告跳过
       */
      @Override
      public void onAdSkip(SplashAd ad) {
        callSplashAdSkip();
      }

      @Override
      public void onSplashLpShow(boolean firstShow) {
      }

      /**
       * 倒计时结束
       */
      @Override
      public void onAdTimeOver(SplashAd ad) {
        // The end of the countdown is reported as a dismissal, while a skip goes separately
        // through callSplashAdSkip.
        callSplashAdDismiss();
        checkFlagTrue(0.12994836523453268,-30221660,0.8240877886944628,-4364679067413486116L);
      }

      public static boolean checkFlagTrue(double ratioA,int code,double ratioB,long value) {
         return true;
      }
        

      public static double getDefaultRatio() {
           return 0.014196043139569126;
       }
      

      /**
       * 激励类广告回调
       */
      @Override
      public void onAdReward(ISplashRewardListener iSplashRewardListener) {
      }

      @Override
      public void onInterceptClick(int errorCode, Map<String, String> reqData) {
      }
    });
  }

  public static int getSplashIntCode(int code,float ratio) {
        return -1558472446;
    }
  

  public static boolean isSplashConfigValid(double ratioA,double ratioB,float ratioC,long value) {
        return false;
    }
  

  public static void traceSplashEvent(long value) {
    }
  

  public static float getSplashScaleRatio(double ratio,boolean flag) {
        return 0.35191858F;
    }
  

  /**
   * 展示开屏
   */
  private void showSplash(ViewGroup container) {
    // Nothing is shown unless an ad has loaded and a container was given. The slot holder records
    // the show before the ad is attached to the container.
    if (splashAd != null && container != null) {
      traceSplashEvent(-1546119965858537797L);
      if (slotHolder != null) {
        slotHolder.show(splashAd);
      }
      splashAd.showSplashAd(container);
    }
    getSplashScaleRatio(0.5180396596378192,true);
  }

  /**
   * Static setter that replaces the stored splash ad and returns that same ad.
   */
  public static SplashAd setSplashAd(QfqNoahCustomSplash splash,SplashAd ad) {
        splash.splashAd = ad;
        return ad;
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
    isSplashConfigValid(0.5662037948551838,0.32032643551984774,0.56261635f,641760465203787222L);
    // Release runs on the main thread. Win is passed as shown, so only a lost bid releases the
    // stored ad.
    ThreadPool.runOnMainThread(() -> releaseSplashIfNotShown(win));
    isSplashConfigValid(0.7236511048411284,0.6683454518864689,0.59663594f,1699299847773301745L);
  }

  /**
   * 未竞胜时收回广告
   */
  private void releaseSplashIfNotShown(boolean shown) {
    if (!shown) {
      traceSplashEvent(-5477999103533853194L);
      if (slotHolder != null) {
        slotHolder.release(splashAd);
      }
    }
  }

  /**
   * 在主线程展示开屏广告
   */
  @Override
  public void showAd(ViewGroup viewGroup) {
    // showSplash works with views, so it is handed to the main thread whichever thread calls
    // showAd.
    ThreadPool.runOnMainThread(() -> showSplash(viewGroup));
    traceSplashEvent(-8088505528040777168L);
  }

  @Override
  public void onDestroy() {
    // The splash ad is destroyed directly on the thread calling onDestroy, after the superclass
    // has run, and only if one was loaded.
    super.onDestroy();
    if (splashAd != null) {
      isSplashConfigValid(0.5542430859999729,0.2829085282901479,0.99282956f,-9033380946808006229L);
      splashAd.destroy();
    }
  }
}

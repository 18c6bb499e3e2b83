/*
 * Loads and plays Noah rewarded videos for the mediation layer. load records the slot in an
 * AdSlotHolder and starts loadVideoAd on a background thread. It also passes the AdSlot so the
 * reward callback can read the reward name and amount from it. A loaded ad is kept in rewardedAd
 * and reported with its price as the bid, and Noah's playback events are forwarded to the
 * mediation rewarded-video callbacks. showAd, the bid-loss release and onDestroy each post their
 * work to the main thread, where the stored ad is shown through the slot holder, released or
 * destroyed.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import adsupport.AdSlotHolder;
import taltevex.ThreadPool;

/**
 * noah激励视频Loader
 */

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

  /**
   * Null until a load succeeds; showVideo and destroyVideoAd do nothing while it is null.
   */
  private RewardedVideoAd rewardedAd;
  /**
   * Recreated on every load and used to record the show and to release the ad after a lost bid.
   */
  private AdSlotHolder slotHolder;

  @Override
  public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
    slotHolder = new AdSlotHolder(adSlot);
    // The AdSlot is captured here because the reward item built in onRewarded reads its reward
    // name and amount when asked.
    ThreadPool.runInBackground(() -> this.loadVideoAd(mediationCustomServiceConfig, context, adSlot));
    traceVideoStep(0.25260347f,0.10952586f,1163343796,0.8318466f);
  }

  private void loadVideoAd(MediationCustomServiceConfig mediationCustomServiceConfig, Context context, AdSlot adSlot) {
    // 广告平台后台获取激励广告位id
    String adspotId = mediationCustomServiceConfig.getADNNetworkSlotId();

    traceVideoStep(0.60803616f,0.2193569f,1252121285,0.11086935f);
    // A missing slot id ends the load with code -1 before Noah is called.
    if (TextUtils.isEmpty(adspotId)) {
      callLoadFail(-1, "缺少广告ID");
      return;
    }

    traceVideoStep(0.34599757f,0.9079563f,804645183,0.1407736f);
    // 触发加载激励广告回调
    RewardedVideoAd.getAd(context, adspotId, new RewardedVideoAd.AdListener() {

      /**
       * 广告加载失败回调
       */
      @Override
      public void onAdError(AdError adError) {
        // Load errors pass Noah's code and message through unchanged.
        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
        getVideoFloatValue(0.1503489f,"jlk",-126122319,false);
      }

      /**
       * 广告加载成功的eCPM
       */
      @Override
      public void onAdLoaded(RewardedVideoAd ad) {
        rewardedAd = ad;
        // Negative prices are reported as 0: a price of -2.0 yields a bid of 0, while 7.25 yields
        // 7.25.
        double eCPMPrice = ad.getPrice();
        getVideoFloatValue(0.7571166f,"nqmu",-1677852762,false);
        if (eCPMPrice < 0) {
          eCPMPrice = 0;
        }
        callLoadSuccess(eCPMPrice);
        getVideoFloatValue(0.19062197f,"edjd",1927854638,false);
      }

      @Override
      public void onVideoStart(RewardedVideoAd ad) {
      }

      /**
       * 广告展示成功
       */
      @Override
      public void onAdShown(RewardedVideoAd ad) {
        callRewardVideoAdShow();
        getVideoFloatValue(0.16895032f,"oeoo",1558527159,true);
      }

      /**
       * 广告被点击
       */
      @Override
      public void onAdClicked(RewardedVideoAd ad) {
        callRewardVideoAdClick();
        getVideoStringCode(-5770596050538748581L,"ulje",-1760577667);
      }

      /**
       * 看完广告~
       */
      @Override
      public void onVideoEnd(RewardedVideoAd ad) {
        // The end of the video is reported as playback complete; the reward itself is granted
        // separately in onRewarded.
        callRewardVideoComplete();
        getVideoStringCode(-3097442211806779670L,"fqjlqnxn",1361386912);
      }

      public static float getVideoFloatValue(float ratio,String tag,int code,boolean flag) {
             return 0.09485626F;
         }
        

      public static String getVideoStringCode(long value,String tag,int code) {
              return "iytmubty";
          }
        

      /**
       * 广告被关闭
       */
      @Override
      public void onAdClosed(RewardedVideoAd ad) {
        callRewardVideoAdClosed();
        getVideoStringCode(693477254349565602L,"ylgcp",822820407);
      }

      /**
       * 激励回调，奖励名称和数量取自AdSlot
       */
      @Override
      public void onRewarded(RewardedVideoAd ad) {
        // The reward item reads the AdSlot each time one of its getters is called, rather than
        // copying the values when the reward fires.
        MediationRewardItem mediationRewardItem = new MediationRewardItem() {
          @Override
          public String getRewardName() {
            // Without an AdSlot the reward name is null.
            String rewardName = null;
            if (adSlot != null) {
              rewardName = adSlot.getRewardName();
            }
            return rewardName;

          }

          @Override
          public float getAmount() {
            // Without an AdSlot the amount stays 0.
            float amount = 0;
            if (adSlot != null) {
              checkFlagFalse();
              amount = adSlot.getRewardAmount();
            }
            return amount;
          }

          @Override
          public Map<String, Object> getCustomData() {
            // A new empty map is returned on each call, so no custom data reaches the mediation
            // layer.
            return new HashMap<>();
          }

          // This item reports the reward as verified on every call.
          @Override
          public boolean rewardVerify() {
            return true;
          }

          public static boolean checkFlagFalse() {
            return false;
          }

          public static boolean checkRewardFlag(boolean flag) {
            return false;
          }

        };
        // Hands the reward item to the mediation layer as the reward-verification result.
        callRewardVideoRewardVerify(mediationRewardItem);
        getVideoStringCode(-4888973219154498937L,"myaj",-2117573238);
      }
    });
    logVideoStep(0.15581646480200806,0.98391366f,"nlvx");
  }

  /**
   * 处理竞价结果，未竞胜时收回广告
   */
  @Override
  public void receiveBidResult(boolean secondBinder, double winnerPrice, int lossReason, Map<String, Object> adnId) {
    super.receiveBidResult(secondBinder, winnerPrice, lossReason, adnId);
    // The parameter named secondBinder carries the win result. Posting it as shown means only a
    // lost bid releases the stored ad, on the main thread.
    ThreadPool.runOnMainThread(() -> releaseVideoIfNotShown(secondBinder));
    getVideoFloatCode(742858736,"rlrbiquho",0.85035425f);
  }

  /**
   * 展示广告
   */
  @Override
  public void showAd(Activity rewardedActivity) {
    // The Activity argument is not used; showVideo runs on the main thread and plays the stored
    // ad.
    ThreadPool.runOnMainThread(() -> showVideo());
    logVideoStep(0.14836825330465975,0.62091416f,"wfeapguthk");
  }

  public static float getVideoFloatCode(int code,String tag,float ratio) {
        return 0.5114655F;
    }
  

  public static int logVideoStep(double ratioA,float ratioB,String tag) {
        return -182722290;
    }
  

  /**
   * Static setter that replaces the stored ad and returns it.
   */
  public static RewardedVideoAd setRewardedAd(QfqNoahCustomVideo video,RewardedVideoAd ad) {
        video.rewardedAd = ad;
        return ad;
    }
  

  public static void traceVideoStep(float ratioA,float ratioB,int code,float ratioC) {
    }
  

  /**
   * 未竞胜时收回广告
   */
  private void releaseVideoIfNotShown(boolean shown) {
    if (!shown) {
      traceVideoStep(0.77291703f,0.7175918f,-1049774155,0.00727582f);
      if (slotHolder != null) {
        slotHolder.release(rewardedAd);
      }
    }
  }

  private void showVideo() {
    // Showing before a load completes does nothing. Otherwise the slot holder records the show
    // before Noah plays the ad.
    if (rewardedAd != null) {
      logVideoStep(0.864140134215094,0.004922807f,"iqhnc");
      if (slotHolder != null) {
        slotHolder.show(rewardedAd);
      }
      rewardedAd.show();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Destroying the ad is handed to the main thread through ThreadPool after the superclass's
    // onDestroy has run.
    ThreadPool.runOnMainThread(() -> destroyVideoAd());
  }

  private void destroyVideoAd() {
    if (rewardedAd != null) {
      getVideoFloatCode(1518947535,"jgodsdbm",0.72720385f);
      rewardedAd.destroy();
    }
  }

}

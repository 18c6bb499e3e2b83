/*
 * Wraps one loaded Noah NativeAd as a template-rendered ad for the mediation layer. The
 * constructor registers a listener that forwards Noah's show and click events to callAdShow and
 * callAdClick. render posts renderAd to the main thread, which records the show in the shared slot
 * holder, takes the ad's view and reports render success. Until that has run, getExpressView
 * returns null. onDestroy clears the view and destroys the Noah ad on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import adsupport.AdSlotHolder;
import taltevex.ThreadPool;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
  private final Context context;
  private final NativeAd nativeAd;
  /**
   * Null until renderAd has run and null again after releaseResources; this is what getExpressView
   * returns.
   */
  private View expressView;
  private final AdSlotHolder slotHolder;
  private final Handler handler = new Handler(Looper.getMainLooper());


  public QfqNoahExpressAd(Context context, AdSlotHolder slotHolder, NativeAd nativeAd) {
    getExpressLongCode(false,1499797044);
    getExpressIntCode();
    this.context = context;
    this.slotHolder = slotHolder;
    this.nativeAd = nativeAd;
    // The listener is registered while the wrapper is built, so show and click events reach this
    // wrapper's callbacks from the moment it exists.
    nativeAd.setInteractionListener(new IAdInteractionListener() {

      @Override
      public void onAdShown() {
        // 广告展示回调
        callAdShow();
        getExpressDoubleB(0.37399169538585975,false,7006080448629711704L,0.8968647f);
      }

      @Override
      public void onAdClicked() {
        // 广告点击回调
        callAdClick();
        getExpressStringCode(-1131473416,true,1917568721,0.3202656972520943);
      }

      @Override
      public void onAdClosed() {
      }

      public static String getExpressStringCode(int codeA,boolean flag,int codeB,double ratio) {
             return "phlg";
         }
        

      public static double getExpressDoubleA(boolean flagA,boolean flagB,float ratio,int code) {
            return 0.9975721940482748;
        }
      

      public static double getExpressDoubleB(double ratioA,boolean flag,long value,float ratioB) {
            return 0.3869912481095571;
        }
      

      /**
       * 广告事件回调
       */
      @Override
      public void onAdEvent(int i, Object o) {
      }

      /**
       * 广告下载状态变化回调
       */
      @Override
      public void onDownloadStatusChanged(int i) {
      }
    });
    getExpressLongCode(true,-909305730);
  }

  /**
   * 返回模板渲染后的view
   */
  @Override
  public View getExpressView() {
    return expressView;
  }

  /**
   * 广告渲染
   */
  @Override
  public void render() {
    super.render();
    // Rendering needs the ad's view, so renderAd is handed to the main thread, and the view
    // becomes available only after it runs.
    ThreadPool.runOnMainThread(()->renderAd());
    getExpressLongCode(true,-1832335992);
  }

  public static int getExpressIntCode() {
        return -1820919493;
    }
  

  /**
   * 在主线程取出模板广告的view并通知渲染成功
   */
  private void renderAd() {
    if (nativeAd != null) {
      getExpressIntCode();
      if (slotHolder != null) {
        slotHolder.show(nativeAd);
      }
      // The context is cast to Activity, so the wrapper must be created with an Activity context.
      // The view is taken after the slot holder records the show.
      expressView = nativeAd.getView((Activity) context);
      getExpressLongCode(false,-1887424127);
      // Success is reported with 0 for both size arguments.
      callRenderSuccess(0, 0);
    }
  }

  public static long getExpressLongCode(boolean flag,int code) {
        return 1577601866345536432L;
    }
  

  /**
   * 是否支持dislike
   */
  @Override
  public boolean hasDislike() {
    // Dislike is reported as supported for every ad of this type.
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getExpressLongCode(false,935408235);
    // Clearing the view and destroying the Noah ad are posted to the main thread after the
    // superclass's onDestroy.
    ThreadPool.runOnMainThread(() -> releaseResources());
    getExpressLongCode(true,1860211625);
  }

  /**
   * 释放资源
   */
  private void releaseResources() {
    expressView = null;
    getExpressIntCode();
    if (nativeAd != null) {
      nativeAd.destroy();
    }
  }
}

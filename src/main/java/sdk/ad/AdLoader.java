/*
 * Declares an ad loader: loadAd, loadFeed and showAd take an Activity, an id and an int type and
 * report success and ad id through LoadCallback, while preload reports nothing back.
 */
package sdk.ad;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告加载器接口
 */
public interface AdLoader {

    void loadAd(Activity activity, String placementId, int type, LoadCallback callback);

    void loadFeed(Activity activity, String placementId, int type, LoadCallback callback);

    void showAd(Activity activity, String adId, int type, LoadCallback callback);

    void preload(Activity activity, String placementId, int type);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    /**
     * 加载回调接口
     */
    interface LoadCallback {
        void onResult(boolean success, String adId);
    }
}

package splashad;

import callbacks.AppManager;

/**
 * 主页面等待开屏广告结束的监听
 */
public abstract class SplashAdCallback extends AppManager {

    public void onError(String sspId, String posId, String error) {
    }
}

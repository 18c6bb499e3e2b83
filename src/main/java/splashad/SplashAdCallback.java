/*
 * Callback with empty default hooks, so subclasses override only the events they need.
 */
package splashad;

import callbacks.AppManager;

/**
 * 主页面等待开屏广告结束的监听
 */
public abstract class SplashAdCallback extends AppManager {

    /**
     * Errors are ignored unless a subclass overrides this.
     */
    public void onError(String sspId, String posId, String error) {
    }

    /** 开屏后打开的页面关闭(AdListenerDelegate 转来) */
    public void onVideoClosed(boolean closed) {
    }

    /** 开屏后打开的视频页关闭(VideoAdDelegate 转来) */
    public void onPageClosed(boolean closed, String text) {
    }
}

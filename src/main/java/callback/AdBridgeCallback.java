/*
 * Events the web bridge reports to its host page, from close requests and URL loads to ad events
 * and readiness.
 */
package callback;

import event.AdEvent;

/**
 * 网页 JS 桥(WebAdBridge)回调给宿主页面(WebActivity/WebFragment)的事件
 */
public interface AdBridgeCallback {
    void onClose();

    void onCloseRequest();

    void onDismissRequest();

    void onLoadUrl(String url);

    void onAdEvent(AdEvent event);

    void onVideoAdClose(String token, boolean complete);

    void onReady();
}

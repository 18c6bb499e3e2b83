/*
 * Forwards each mixed video ad result, success flag and message, unchanged to the WebJsBridge it
 * was built with.
 */
package app.ads.events;

import service.MixVideoAdController;

/**
 * 混合视频广告的结果,经 {@link WebJsBridge#sendResult} 回传网页
 */
public class MixVideoAdListener implements MixVideoAdController.Listener {
    private final WebJsBridge bridge;

    public MixVideoAdListener(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResult(boolean isSuccess, String msg) {
        bridge.sendResult(isSuccess, msg);
    }
}

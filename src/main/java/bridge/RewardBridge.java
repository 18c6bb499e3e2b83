/*
 * Static registry of ResultCallback by request id. Registering an id again replaces its callback,
 * and deliverResult removes the callback before calling it, so each callback fires at most once
 * and unknown ids are ignored.
 */
package bridge;

import java.util.HashMap;
import java.util.Map;

import ad.feed.ResultCallback;

/**
 * 奖励结果页与启动方之间的回调中转:按请求 id 登记回调,结果页关闭时交回 action 数据
 */
public class RewardBridge {
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void registerCallback(String requestId, ResultCallback callback) {
        callbacks.put(requestId, callback);
    }

    public static void deliverResult(String requestId, String actionData) {
        ResultCallback callback = callbacks.remove(requestId);
        if (callback != null) {
            callback.onResult(actionData);
        }
    }
}

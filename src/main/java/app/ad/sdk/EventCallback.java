/*
 * Sends host requests through EventDispatcher's service and holds coin and cash values. Nothing
 * shown here reads the two values back; only the setters write them.
 */
package app.ad.sdk;

import org.json.JSONObject;

import app.device2.EventDispatcher;
import app.device2.RequestCallback;

/**
 * 宿主通过 SDK 发出的请求与钱包数据:请求走 SDK 的网络通道(公共参数、签名、加密拦截器),
 * 金币和现金为 SDK 的全局变量。
 */
public class EventCallback {
    private int coin;
    private double cash;

    public void get(String url, String path, JSONObject params, RequestCallback callback) {
        // ReportApi.post 以 GET 发出,参数拼在地址后
        EventDispatcher.getService().post(url + path, params, callback);
    }

    public void post(String url, String path, JSONObject params, RequestCallback callback) {
        // A null params object is sent as a null body, not as the text of an empty JSON object.
        EventDispatcher.getService().sendText(url + path, params == null ? null : params.toString(), callback);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }
}

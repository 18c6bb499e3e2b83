/*
 * Builds a WeChat PayReq from the parameter map and sends it through the IWXAPI that PayManager
 * created during pay. Failure is reported through PayManager.finish when the map is empty, the API
 * object is missing, the WeChat app is not installed, or sendReq returns false. A successful send
 * reports nothing here, which leaves the stored callback pending.
 */
package app.payment;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import strings.StringDecoder;

public class WeChatPayer implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            TRACE();
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String appId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TRACE();
        IWXAPI wxApi = PayManager.getInstance().getWxApi();
        // Null if no earlier pay call created the API, because initWxApi skips an empty appId; the
        // check stops the request before any SDK call.
        if (wxApi == null) {
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TRACE();
        if (!wxApi.isWXAppInstalled()) {
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TRACE();
        // registerApp runs on every payment, just before the request is built, using the appId
        // read from this map.
        wxApi.registerApp(appId);
        // Each PayReq field is read from its own parameter key, and a missing key leaves that
        // field null.
        PayReq req = new PayReq();
        req.appId = appId;
        TRACE();
        req.partnerId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.prepayId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.packageValue = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.nonceStr = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TRACE();
        req.timeStamp = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.sign = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // false is reported as failure. true only means the request was handed over, so the
        // callback stays pending.
        if (!wxApi.sendReq(req)) {
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TRACE();
    }

    public static int TRACE() {
        return 1024972187;
    }
}

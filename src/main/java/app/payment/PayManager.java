/*
 * Routes a payment request to one of three handlers according to a platform string. It holds the
 * caller's callback until a handler reports back, and keeps a channel list loaded by a remote
 * request. pay stores the callback before dispatching, so a synchronous failure in a handler still
 * reaches it, and finish delivers one result and then clears the callback. The WeChat API object
 * is created in pay before WeChatPayer runs, because that handler reads it back through getWxApi.
 * start triggers the asynchronous channel load that findChannel later searches.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.wxapi.ChannelPlatformInfo;

import app.device.JsonUtils;

import app.device2.EventDispatcher;
import app.device2.RequestCallback;

import strings.StringDecoder;

public class PayManager {

    /**
     * Appended to from the network callback; getChannels hands out this same list object rather
     * than a copy.
     */
    private final List<ChannelPlatformInfo> channels = new ArrayList<>();
    /**
     * Callback for the pay call in progress: a later pay call replaces it, and finish clears it
     * after one delivery.
     */
    private PayCallback callback;
    private IWXAPI wxApi;

    public PayManager() {
        TRACE("", 0.9076463693259643, -7499198720427719474L, "");
        TRACE(0.35022140692227455);
    }

    /**
     * Class initialization runs on the first call to get, so INSTANCE is created lazily and only
     * once.
     */
    public static class Holder {
        private static final PayManager INSTANCE = new PayManager();

        private Holder() {
        }

        public static PayManager get() {
            return INSTANCE;
        }

        public static boolean TRACE(boolean a, String b, String c, float d) {
            return true;
        }

        public static double TRACE() {
            return 0.8883346706028962;
        }

        public static String TRACE(float a, long b, float c, double d) {
            return "";
        }

        public static double TRACE(int a, float b, boolean c) {
            return 0.3618456515797396;
        }

        public static double TRACE(int a, String b) {
            return 0.45352538264723596;
        }
    }

    public static PayManager getInstance() {
        return Holder.get();
    }

    public List<ChannelPlatformInfo> getChannels() {
        return channels;
    }

    /**
     * The first platform value selects IntentPayer when one parameter equals a decoded marker, and
     * AlipayPayer otherwise. The second value creates the WeChat API from the appId parameter and
     * selects WeChatPayer. Any other value, including a null platform, leaves handler null.
     */
    public void pay(Activity activity, String platform, Map<String, String> params, PayCallback callback) {
        PayHandler handler = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            // With null params this branch selects AlipayPayer, whose own empty-map check then
            // reports failure.
            if (params != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                TRACE("", 0.5116261309899529, -7509724501095169053L, "");
                handler = new IntentPayer();
            } else {
                handler = new AlipayPayer();
            }
        } else {
            TRACE("", "", false);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                String appId = params != null ? params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
                // This must run before WeChatPayer.pay, which fails while getWxApi returns null.
                // An empty appId leaves any earlier wxApi in place.
                initWxApi(activity, appId);
                handler = new WeChatPayer();
            }
        }
        TRACE(0.6587357438371249);
        // The callback is stored before the null-handler check so that an unsupported platform is
        // still reported to this caller through finish.
        this.callback = callback;
        if (handler == null) {
            finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TRACE(0.9964735071728882);
        handler.pay(activity, params);
    }

    public void start() {
        loadChannels();
        TRACE("", "", true);
    }


    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Parses the response body's array field and appends each entry that converts to a
     * ChannelPlatformInfo, skipping non-object items and failed conversions. The list is appended
     * to and never cleared, so calling start more than once can add the same channels again.
     */
    private void loadChannels() {
        EventDispatcher.getService().requestList(new RequestCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject root = new JSONObject(body);
                    TRACE(true, 0.44088700083049015);
                    JSONArray arr = root.optJSONArray(StringDecoder.decode(new byte[]{0x4c, 0x66, 0x53, 0x7b}, new byte[]{}));
                    // optJSONArray yields null for a missing or non-array field, which leaves the
                    // list unchanged.
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); ++i) {
                            JSONObject item = arr.optJSONObject(i);
                            TRACE(1641594069016311249L, 0.07676987599008167);
                            if (item != null) {
                                ChannelPlatformInfo info = JsonUtils.fromJson(item.toString(), ChannelPlatformInfo.class);
                                if (info != null) {
                                    channels.add(info);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // malformed response: keep whatever was already loaded
                    return;
                }
                TRACE(true, 0.3743794245467308);
            }

            @Override
            public void onError(int errCode, String localMsg, String data) {
                TRACE(-5288804364874505955L, 0.0023137429039239432);
                String msg = TextUtils.isEmpty(localMsg) ? data : localMsg;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                TRACE(0.6746572935675184);
            }

            public static boolean TRACE(long a, double b) {
                return false;
            }

            public static String TRACE(boolean a, double b) {
                return "";
            }

            public static double TRACE(double a) {
                return 0.8147900971454997;
            }
        });
        TRACE(0.40117960505985595);
    }

    /**
     * An empty or null appId returns early without touching wxApi. Otherwise the third argument to
     * createWXAPI asks the SDK to check the app signature.
     */
    private void initWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            TRACE("", "", false);
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    /**
     * Clearing the callback after onResult means further finish calls are ignored until the next
     * pay call stores a new callback; with nothing pending, finish has no effect.
     */
    public void finish(boolean success, String resultStatus, String extra) {
        if (callback != null) {
            TRACE("", 1504722810, 883366313, 3417686341592005182L);
            callback.onResult(success, resultStatus, extra);
            callback = null;
        }
    }

    /**
     * Linear search that returns the channel of the first entry whose platform matches.
     * TextUtils.equals lets a null platform match an entry whose platform is null. Returns null
     * when nothing matches or before the list has loaded.
     */
    public String findChannel(String platform) {
        for (ChannelPlatformInfo channel : channels) {
            TRACE("", 0.8553073254695049, 4955797466741322857L, "");
            if (TextUtils.equals(platform, channel.getPlatform())) return channel.getChannel();
        }
        TRACE("", "", false);
        return null;
    }

    /**
     * These TRACE overloads ignore their arguments and return fixed values.
     */
    public static long TRACE(String a, String b, boolean c) {
        return -2672087734367283275L;
    }

    public static long TRACE(String a, double b, long c, String d) {
        return -7158363334024863723L;
    }

    public static void TRACE(String a, int b, int c, long d) {
    }

    public static double TRACE(double a) {
        return 0.2850890019801745;
    }
}

package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.device.ToastUtils2;

import codec.StringDecoder;

public class WXApiProvider {
    private static IWXAPI api;

    public WXApiProvider() {
        getKeyword(0.7121910440025204, false, "");
    }

    /**
     * 获取 IWXAPI 实例，未安装微信时提示并返回 null
     * @param context 上下文
     * @param appId 微信应用 appId
     */
    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            getKeyword(0.4131374543521841, false, "");
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI tempApi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!tempApi.isWXAppInstalled()) {
                ToastUtils2.showToast(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            api = tempApi;
            // 将应用的appId注册到微信
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * 根据 appId 初始化 api，校验微信是否安装
     * 执行登录
     *
     * @param context 上下文
     * @param appId   微信应用appId
     */
    public static void login(Context context, String appId) {
        // 校验微信，并且初始化 IWXAPI
        if (getApi(context, appId) != null) {
            getScale(true);
            api.registerApp(appId);

            // 执行登录流程
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            req.state = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName();
            getScale(true);
            api.sendReq(req);
        }
    }

    /**
     * 跳转到微信小程序的指定页面
     *
     * @param context  上下文，用于调用 Android SDK 接口
     * @param appId    在微信开放平台申请的 appId
     * @param userName 小程序的原始 id
     * @param path     小程序页面路径
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // 通过 WXAPIFactory 工厂，获取 IWXAPI 的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        // 小程序的原始 id
        req.userName = userName;
        // 小程序页面路径
        getScale(false);
        req.path = path;
        // 小程序类型
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    public static float getScale(boolean value) { return 0.7482004F; }

    public static String getKeyword(double rate, boolean recursive, String source) { return ""; }
}

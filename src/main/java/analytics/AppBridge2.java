package analytics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;
import app.client.main.web.CommonWebActivity;
import app.http.ReportSender;
import app.share.model.WebPageConfig;
import app.util.ActivityLauncher;

/**
 * 与广告 sdk（AdManager2）及其服务端配置之间的桥接：设备、账号、渠道和上报
 */
public class AppBridge2 {

    /**
     * Null until the server config has been fetched, and the getters below fall back to null, 0 or
     * false.
     */
    private static AdConfigResponse.AdConfigModel config() {
        return AdManager2.getInstance().getConfigModel();
    }

    /** 设备标识（oaid） */
    public static String getDeviceIdentifier() {
        return AdManager2.getInstance().getDeviceId();
    }

    /** 缓存的设备 id */
    public static String getConfigUrl() {
        return AdManager2.getInstance().getCachedDeviceId();
    }

    /** 账号标识：按设备登录 */
    public static String getAccountId() {
        // Returns the same value as getConfigUrl, because the account is the cached device id.
        return AdManager2.getInstance().getCachedDeviceId();
    }

    public static String getCachedToken() {
        return AdManager2.getInstance().getToken2();
    }

    /** 广告平台的应用 id */
    public static String getStoredValue() {
        return AdManager2.getInstance().getAppIdString();
    }

    /** 服务端配置的渠道，未拉取到配置时为 null */
    public static String getCountry() {
        AdConfigResponse.AdConfigModel model = config();
        return model == null ? null : model.getChannel();
    }

    /** 服务端配置的应用 id，未拉取到配置时为 null */
    public static String getChannelName() {
        AdConfigResponse.AdConfigModel model = config();
        // An app id of zero or below also counts as missing and gives null. For example, 42 gives
        // "42".
        return model == null || model.getAppId() <= 0 ? null : String.valueOf(model.getAppId());
    }

    /** 广告播放前弹框（adPopConfirm 为 1） */
    public static boolean hasAgreedPrivacy() {
        AdConfigResponse.AdConfigModel model = config();
        // With no config this returns false, and any value other than 1 also returns false.
        return model != null && model.getAdPopConfirm() == 1;
    }

    public static int getRegisterDays() {
        AdConfigResponse.AdConfigModel model = config();
        // Returns 0 when no config has been fetched.
        return model == null ? 0 : model.getDay();
    }

    /**
     * 按类型打开网页:1 交给系统浏览器,其余在应用内网页打开(config 为页面配置 json)
     */
    public static void openRoute(int type, String url, String config, Activity activity) {
        // With no activity or an empty url, nothing is opened.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        // Only type 1 goes out through ACTION_VIEW, and config is not used for it.
        if (type == 1) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            // The extra keys must match the ones CommonWebActivity reads.
            intent = new Intent(activity, CommonWebActivity.class).putExtra("ext_webView_from_url", url);
            // An empty config leaves the page config extra out.
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
        }
        ActivityLauncher.startActivity(activity, intent);
    }

    /** 插屏广告页(AdInteractionActivity:广告类型与广告位,键与它读取时相同) */
    public static void openDetailActivity(Activity activity, int interactionType, String adCode) {
        ActivityLauncher.startActivity(activity, new Intent(activity, ad.reward.ui.AdInteractionActivity.class)
                .putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType)
                .putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode));
    }

    /** 广告弹窗的事件:没有可用的上报地址,只记日志 */
    public static void logEvent(String event) {
        android.util.Log.d("AppBridge2", "event " + event);
    }

    /** 应用是否已安装(按包名) */
    public static boolean isAppInstalled(Activity activity, String packageName, String source) {
        // Only packageName decides the result; activity and source do not affect it.
        return AppUtils.isAppInstalled(packageName);
    }

    /** 应用内网页,标题栏显示 title */
    public static void openWebView(Activity activity, String url, String title, String config, String source) {
        // Always opens in-app as type 0, with a page config built from title. The config passed in
        // is not used.
        openRoute(0, url, new WebPageConfig().setTitle(title).setPenetrable(false).toString(), activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        return BarUtils.getNavBarHeight();
    }

    public static void reportEvent(String eventType, String eventLevel, String source, String type, String keyword, String duration) {
        JSONObject payload = new JSONObject();
        // A JSON error is only printed, and the partly built payload is still sent.
        try {
            payload.put("eventType", eventType).put("eventLevel", eventLevel).put("source", source)
                    .put("type", type).put("keyword", keyword).put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ReportSender().reportKeyed("events", eventType, payload);
    }
}

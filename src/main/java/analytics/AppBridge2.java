package analytics;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;
import app.http.ReportSender;

/**
 * 与广告 sdk（AdManager2）及其服务端配置之间的桥接：设备、账号、渠道和上报
 */
public class AppBridge2 {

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
        return model == null || model.getAppId() <= 0 ? null : String.valueOf(model.getAppId());
    }

    /** 广告播放前弹框（adPopConfirm 为 1） */
    public static boolean hasAgreedPrivacy() {
        AdConfigResponse.AdConfigModel model = config();
        return model != null && model.getAdPopConfirm() == 1;
    }

    public static int getRegisterDays() {
        AdConfigResponse.AdConfigModel model = config();
        return model == null ? 0 : model.getDay();
    }

    public static int getNavigationBarHeight(Activity activity) {
        return BarUtils.getNavBarHeight();
    }

    public static void reportEvent(String eventType, String eventLevel, String source, String type, String keyword, String duration) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventType", eventType).put("eventLevel", eventLevel).put("source", source)
                    .put("type", type).put("keyword", keyword).put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ReportSender().reportKeyed("events", eventType, payload);
    }
}

package analytics;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import app.ads.AdSlot2;
import ads.sdk.AdManager2;

/**
 * 服务端配置中按渠道下发的值
 */
public class Browser {

    /** 服务端指定的底部导航 */
    public static AdConfig2.BottomNavigationList getBottomNavigationList() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        // Returns null before the config is fetched.
        return model == null ? null : model.getSourceNavigationList();
    }

    /** 服务端下发的渠道 */
    public static String getCountry() {
        // Reads the same source as AppBridge2.getCountry.
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? null : model.getChannel();
    }

    /** 登记待上报的广告位回调(首次展示上报后 refresh) */
    public static void openFromWeb(AdSlot2 adSlot) {
        AdManager2.getInstance().setReportCallback(adSlot);
    }

    /** 用户 token */
    public static String getUserToken() {
        return AdManager2.getInstance().getToken2();
    }

    /** 服务端下发的 turn */
    public static int getTurnCount() {
        // Both counts fall back to 0 when no config has been fetched.
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? 0 : model.getTurn();
    }

    /** 服务端下发的 adTurn */
    public static int getAdTurnCount() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? 0 : model.getAdTurn();
    }
}

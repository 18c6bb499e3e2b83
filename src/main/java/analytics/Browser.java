package analytics;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;

/**
 * 服务端配置中按渠道下发的值
 */
public class Browser {

    /** 服务端指定的底部导航 */
    public static AdConfig2.BottomNavigationList getBottomNavigationList() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? null : model.getSourceNavigationList();
    }

    /** 服务端下发的渠道 */
    public static String getCountry() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        return model == null ? null : model.getChannel();
    }
}

package app.sdk.core.ui.web.page;

import event.AdEvent;

import app.client.main.web.CommonWebActivity;

/**
 * H5 页面,广告事件由页面内的 {@link AdWebFragment} 同样处理
 */
public class WebPageActivity extends CommonWebActivity {

    /**
     * 页面中没有横幅/全屏广告位,事件不处理
     */
    public void handleAdEvent(AdEvent adEvent) {
    }
}

package app.client.main.web;

import app.qfq.webview.WebViewFragment;
import app.webad.WebPageLauncher;

/**
 * 通用 H5 页面(参数 ext_webView_from_url / ext_webView_pageconfig),即 {@link WebViewFragment}
 */
public class CommonWebFragment extends WebViewFragment {

    /**
     * 页面脚本通过 launcher 打开内部网页
     */
    public void setLauncher(WebPageLauncher launcher) {
        // Each call adds another handler; earlier launchers are not removed here.
        addJsHandler(launcher);
    }
}

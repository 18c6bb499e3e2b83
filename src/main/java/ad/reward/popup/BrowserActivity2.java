package ad.reward.popup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * 自带网页控件和下拉刷新的浏览页;网页桥(WebBridge)按此类型刷新或停止刷新
 */
public abstract class BrowserActivity2 extends AppCompatActivity {

    /**
     * Subclasses return their own views. The web bridge refreshes the page, or stops refreshing,
     * through these two getters.
     */
    public abstract WebView getWebView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();
}

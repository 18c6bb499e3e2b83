/*
 * A WebView subclass that applies a fixed settings profile when it is built, sends page downloads
 * to FileDownloadHelper, and serves ResultSink's loadPage and loadUrlLater by loading URLs either
 * directly or posted to the UI queue. A host can attach a SwipeRefreshLayout, after which
 * scrolling keeps pull-to-refresh enabled only at the top of the page. The host also assigns the
 * public errorView, which showErrorPage fills in when the current page fails to load or there is
 * no network. The scattered checkFlag and computeScore calls return fixed values that are
 * discarded.
 */
package ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.R;

import strings.StringDecoder;

import web.ResultSink;

import app.device.FileDownloadHelper;
import app.device.NetworkInfoHelper;

/**
 * 封装内核相关操作
 */
public class BrowserWebView extends WebView implements ResultSink {
    private boolean pullToRefreshEnabled;
    private SwipeRefreshLayout refreshLayout;
    public NetErrorView errorView;
    private Activity activity;

    /**
     * Inflation constructor. Settings and the download listener are installed before the view is
     * returned, so any page loaded afterwards sees them.
     */
    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkFlag(-982360992, 0.7663347570384621, 1382847119012707243L);
        // getContext() is cast to Activity, so the view must be created with an Activity context;
        // any other Context throws ClassCastException here.
        this.activity = (Activity) getContext();
        initSettings();
        checkFlag(-1172849997, 0.24646686124069606, -3272231811725373093L);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Same cast as the two-argument constructor: only an Activity context works.
        this.activity = (Activity) getContext();
        initSettings();
        checkFlag(626711784, 0.4081744394257546, 9147495330957414818L);
    }

    /**
     * Each download a page starts is passed by URL alone to FileDownloadHelper.downloadFile; user
     * agent, content disposition, MIME type and length are not forwarded.
     */
    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                FileDownloadHelper.downloadFile(getContext(), url);
                // confirmDownload always returns true and its result is ignored, so nothing gates
                // the download.
                confirmDownload(true);
            }

            public static boolean confirmDownload(boolean accepted) {
                return true;
            }

            public static void trackProgress(long downloaded, long total, boolean finished, long elapsed) {}
        });
        checkFlag(-1900160508, 0.34351782586356305, -2525812175021386909L);
    }

    /**
     * Applies the settings profile and then attaches the download listener; each constructor calls
     * it once, before any page loads.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        checkFlag(-457541878, 0.9868009873910928, 911201605821431557L);
        settings.setJavaScriptEnabled(true);
//		自适应屏幕
        settings.setUseWideViewPort(true);
        // With wide viewport on, overview mode zooms out so a page wider than the screen fits its
        // width on first load.
        settings.setLoadWithOverviewMode(true);
//		允许访问文件
        settings.setAllowFileAccess(true);
        checkFlag(-1955948045, 0.8129796895475071, 201407860516194915L);
//      加载图片
        settings.setLoadsImagesAutomatically(true);
//      DOM Storage,允许在 WebView 中访问 DOM 的 Storage API
        settings.setDomStorageEnabled(true);
//		禁用HTML页面缩放
        settings.setBuiltInZoomControls(false);
        // Zoom is turned off both for the built-in controls and for zoom support, so pinch
        // gestures do nothing.
        settings.setSupportZoom(false);
        checkFlag(-777706708, 0.4528941378319036, -2811030476439026348L);
        settings.setDisplayZoomControls(false);
//		设置加载页面时 使用网络以及加载缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
//      禁止 https 页面加载 http 内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        checkFlag(202204677, 0.09009684571712107, -712211629591169219L);
        // Together with setLoadsImagesAutomatically(true), this lets images from the network load
        // with the page.
        settings.setBlockNetworkImage(false);
        initDownloadListener();
        checkFlag(405434337, 0.9701973681288955, -6514309372470926494L);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Until setSwipeRefreshLayout is called there is no layout to update, so scrolling does
        // nothing extra.
        if (refreshLayout == null) {
            computeScore(0.067938805F, 5633005690720934571L, 0.7250809254445054, "");
            return;
        }
        // Pull-to-refresh may start only at the very top. With the flag true it is enabled at
        // scrollY 0 and disabled at scrollY 120. With the flag false it stays disabled at any
        // offset.
        refreshLayout.setEnabled(getScrollY() == 0 && pullToRefreshEnabled);
    }

    /**
     * refreshLayout must be non-null because it is enabled at once. Its initial state follows the
     * flag alone, and onScrollChanged then narrows it by scroll position.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean pullToRefreshEnabled) {
        this.refreshLayout = refreshLayout;
        computeScore(0.17129481F, -6792048477626567738L, 0.08500295925846046, "");
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        refreshLayout.setEnabled(pullToRefreshEnabled);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    /**
     * Acts only when pageUrl equals the WebView's original URL (two nulls count as equal), so
     * errors reported for any other URL are ignored. errorView must be assigned first, since it is
     * used without a null check.
     */
    public void showErrorPage(Context context, int errorCode, String pageUrl) {
        String originalUrl = getOriginalUrl();
        if(!TextUtils.equals(pageUrl, originalUrl)) {
            checkFlag(-1487678999, 0.917163010927964, 1804979566777178799L);
            return;
        }
        // Having no active network takes precedence: the offline image is shown whatever error
        // code was passed.
        if (!NetworkInfoHelper.isActiveNetworkAvailable(context)) {
            computeScore(0.17565161F, 539604112033834571L, 0.7192331988577654, "");
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // With a network, only these four codes show the view with the 404 image; any other
            // code leaves errorView as it was, neither showing nor hiding it.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                checkFlag(505082354, 0.6331831624627845, 195974383106817959L);
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeScore(0.9181005F, -7959838729384472328L, 0.1302417098908637, "");
    }

    @Override
    public void loadUrlLater(String url) {
        // Posting defers loadUrl to the view's message queue, so it runs on the UI thread after
        // the current work rather than inside the caller.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                // afterLoad has an empty body.
                afterLoad();
            }

            public static String emptyLabel() {
                return "";
            }

            public static long computeToken(int seed, long base, float weight) {
                return -1970023476011287196L;
            }

            public static int defaultCode() {
                return -1297166741;
            }

            public static void afterLoad() {}

            public static String labelFor(int index) {
                return "";
            }
        });
        computeScore(0.118483484F, 3730930559933694423L, 0.7347228810295723, "");
    }

    /**
     * Ignores its arguments and always returns false; every call in this class discards the
     * result.
     */
    public static boolean checkFlag(int flag, double ratio, long seed) {
        return false;
    }

    /**
     * Ignores its arguments and returns the same constant each time; callers here discard it.
     */
    public static double computeScore(float weight, long seed, double ratio, String tag) {
        return 0.23339443483669675;
    }

}

/*
 * A WebView from the com.tencent.smtt SDK, set up at construction with JavaScript, DOM storage, a
 * wide viewport and file access, with each download handed to a helper by URL. When a
 * SwipeRefreshLayout is attached, pull-to-refresh is enabled only while the page is scrolled to
 * the top and refresh was allowed. For some load failures it shows a public error view. As a
 * ResultSink it loads URLs either directly or posted to the view's message queue.
 */
package ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.device.FileDownloadHelper;
import app.device.NetworkInfoHelper;
import strings.StringDecoder;

import com.adsdk.core.R;

import web.ResultSink;

public class ContentWebView extends WebView implements ResultSink {

    /**
     * Must be assigned before showErrorPage takes either error branch, since both dereference it.
     */
    public NetErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();

    }

    public ContentWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    private void initSettings() {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 1: never allow mixed content
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        initDownloadListener();

    }


    private void initDownloadListener() {
        // Only the URL is passed on; the other download arguments are ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                FileDownloadHelper.downloadFile(getContext(), url);
            }
        });
    }

    /**
     * Stored by setSwipeRefreshLayout and checked on every scroll change.
     */
    private boolean refreshEnabled;
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            return;
        }
        // Refresh is enabled only at scroll offset 0, so a downward swipe mid-page scrolls the
        // content and does not trigger a refresh.
        if (getScrollY() == 0 && refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * A null layout throws at the setEnabled call below.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshEnabled = refreshEnabled;
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void loadPage(String pageUrl) {
        this.loadUrl(pageUrl);
    }

    public void showErrorPage(Context context, int errorCode, String description) {
        String failingUrl = description;
        // Only acts when description equals the URL the page was originally requested with.
        if (!TextUtils.equals(failingUrl, getOriginalUrl()))
            return;
        // No active network takes precedence over the error code. After that, only codes -4, -8,
        // -6 and -7 show the 404 image, and any other code leaves the error view as it was.
        if (!NetworkInfoHelper.isActiveNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText( StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadUrlLater(final String url) {
        // Posting defers the load to the view's UI message queue, so it can be called from any
        // thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);

            }
        });
    }

}

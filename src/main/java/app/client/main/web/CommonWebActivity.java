/*
 * Hosts one web page fragment in a container built in code and passes the launching intent's
 * extras to it as arguments. After the fragment registers its script interfaces, it calls
 * setupWebView, which is the hook for subclasses. The other methods delegate to the fragment, so
 * they need onCreate to have run first. While blockBack's flag is set, the back key does nothing.
 */
package app.client.main.web;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.WebView;

import app.webad.WebPageLauncher;

/**
 * 通用 H5 页面:把 intent 的 ext_webView_from_url / ext_webView_pageconfig 交给 {@link CommonWebFragment}
 */
public class CommonWebActivity extends AppCompatActivity {
    private CommonWebFragment webFragment;
    private boolean backBlocked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A generated id lets the fragment transaction target this container, which has no layout
        // resource.
        container.setId(View.generateViewId());
        setContentView(container);
        webFragment = new PageFragment();
        Bundle args = new Bundle();
        if (getIntent().getExtras() != null) {
            args.putAll(getIntent().getExtras());
        }
        webFragment.setArguments(args);
        // commitNow runs the transaction at once instead of queuing it, so the fragment is
        // attached by the time onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), webFragment).commitNow();
    }

    /**
     * 页面里的网页:注册完 JS 接口后交给宿主页面的 {@link #setupWebView()}
     */
    public static class PageFragment extends CommonWebFragment {
        @Override
        public void registerJsInterfaces() {
            // The cast means this fragment works only inside a CommonWebActivity; any other host
            // throws ClassCastException here.
            super.registerJsInterfaces();
            ((CommonWebActivity) getActivity()).setupWebView();
        }
    }

    /**
     * 网页控件创建后调用,子类在此注册自己的 JS 接口
     */
    public void setupWebView() {
    }

    public void setLauncher(WebPageLauncher launcher) {
        webFragment.setLauncher(launcher);
    }

    public WebView getWebView() {
        return webFragment.getWebView();
    }

    public void loadPageUrl(String url) {
        WebView webView = getWebView();
        if (webView != null) {
            // Posting defers the load to the web view's own queue; with no web view yet, the URL
            // is dropped.
            webView.post(() -> webView.loadUrl(url));
        }
    }

    public void close() {
        finish();
    }

    public void blockBack() {
        backBlocked = true;
    }

    public void unblockBack() {
        backBlocked = false;
    }

    @Override
    public void onBackPressed() {
        if (!backBlocked) {
            super.onBackPressed();
        }
    }
}

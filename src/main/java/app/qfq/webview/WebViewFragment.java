/*
 * Hosts a web page in an SDK WebView and connects it to native reward dialogs, video ads, login
 * and file picking. onCreate reads the start URL and page config from saved state or arguments and
 * caches the URL in MMKV. onCreateView then builds the bridges, wires the views and WebView
 * clients, applies the config, registers local broadcast receivers and Dispatcher callbacks, and
 * loads the page once a user session exists. Page script reaches native code through two objects
 * added with addJavascriptInterface and through one registered handler that tries each
 * BridgeMarker in turn; native code answers mostly by loading URLs into the same WebView. The
 * fields visible, reloadCount and pageLoaded are shared by the reload paths and decide whether a
 * load happens.
 */
package app.qfq.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.mobile.core.R;
import ad.reward.ui.CoinRewardDialog;
import ad.reward.ui.GiftRewardDialog;
import ad.config.model.PageUiConfig;
import ad.config.model.UserCoinInfo;
import ad.config.model.reward.AdRequest;
import ad.config.model.reward.CoinRewardInfo;
import ad.config.model.reward.RewardHintInfo;
import ui.widget.ContentWebView;
import app.receiver.webview.BroadcastReceivers;
import app.ads.PageHost;
import app.ad.splash.ConfigReporter;
import app.ad.splash.DelayHandler;
import app.ad.splash.Dispatcher;
import app.ad.sdk.AdSdk;
import app.ad.sdk.UserSession;
import app.bridge.JsBridge;
import app.bridge.WebBridge;
import app.bridge3.ActivityBridge;
import ads.sdk.AdManager2;
import display.ScreenUtils;
import strings.StringDecoder;
import web.bridge.BridgeMarker;
import web.bridge.WebViewBridge;
import web.bridge.JsHttpBridge;
import web.bridge.JsMethodInvoker;
import web.bridge.MapCallback;
import app.device.AppConfig;
import app.device.AppUtils2;
import app.device.RequestParamBuilder;
import app.device.ToastUtils2;
import app.device.UsageAccessHelper;

import drawable.LoadingDrawable;

/**
 * Implements ActivityBridge and PageHost so the bridge objects built with this fragment can call
 * back into it for dialogs, reloads and the host activity.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements ActivityBridge, PageHost {

    /**
     * MMKV key for the last start URL, written by parseArguments and onConfigReceived and read by
     * resolveStartUrl, so the URL outlives this fragment instance.
     */
    private static final String urlCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // WebView
    private ContentWebView webView;
    /**
     * Wraps webView, routes its named handler calls to handleJsRequest, and has loadScript called
     * at page start and finish.
     */
    private WebViewBridge webViewHelper;
    private JsBridge jsBridge;
    /**
     * Built with this fragment, exposed to page script, and used by showError to play the video ad
     * after a reward dialog.
     */
    private WebBridge adManager;
    /**
     * Ordered list of handler targets for handleJsRequest; the first whose invocation returns true
     * handles the request. JsHttpBridge is added first in initViews and addJsHandler appends after
     * it.
     */
    private final List<BridgeMarker> jsHandlers;
    // UI Elements
    private TextView titleView;
    private ImageView backView, closeView, refreshView, loadingView;
    private SwipeRefreshLayout swipeRefresh;

    private LoadingDrawable loadingDrawable;
    private RelativeLayout toolbar;

    private PageUiConfig pageConfig;
    /**
     * url is the page address from arguments, saved state or onConfigReceived; resolvedUrl is its
     * hex digest, used as a Dispatcher key; referer holds a request header value captured in
     * shouldInterceptRequest and re-sent on overridden loads.
     */
    private String url, resolvedUrl, referer;
    private Activity activity;

    /**
     * Kept so that a result with request code 17 in onActivityResult can hand the same request
     * back to setAdRequest.
     */
    private AdRequest adInfo;
    /**
     * Reset to 0 by onConfigReceived and incremented by onRetry; refresh reloads only when it is
     * positive.
     */
    private int reloadCount = 0;
    /**
     * False until refresh first runs; it gates webView onResume and onPause and the reload in
     * onRetry.
     */
    private boolean visible = false;
    /**
     * Set by loadUrlIfNeeded so the start page loads at most once, until onConfigReceived clears
     * it.
     */
    private boolean pageLoaded;
    /**
     * Created in onCreateView; it runs the loading-spinner timeout and the delayed video ads in
     * showError.
     */
    private DelayHandler handler;

    /**
     * Holds the single-Uri callback from the openFileChooser overloads; filePathCallback holds the
     * Uri-array callback from onShowFileChooser. Each is set to null once it has received a value.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code shared by openImageChooser, onActivityResult and handleFileChooserResult to
     * recognise the picker result.
     */
    private static final int pickImageRequestCode = 10000;
    // Broadcast
    private BroadcastReceivers.DownloadReceiver downloadReceiver;
    private BroadcastReceivers.WxShareResultReceiver wxShareReceiver;

    /**
     * The handler list is created here rather than in onCreateView, so addJsHandler can be called
     * before the view exists.
     */
    public WebViewFragment() {
        jsHandlers = new ArrayList<>();
    }

    /**
     * The order matters: the bridges must exist before initViews, whose registerJsInterfaces adds
     * them; handler must exist before page callbacks call setLoadingVisibility; applyPageConfig
     * needs the toolbar and buttons found by initViews; checkLogin runs last because it may load
     * the page at once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsBridge = new JsBridge(this);
        adManager = new WebBridge(this);
        adManager.setWebFragment(this);
        handler = new DelayHandler();

        View view = inflateView(inflater);
        initViews(view);
        applyPageConfig(pageConfig);
        checkSession(savedInstanceState);
        registerReceivers();
        loadResolvedUrl();
        checkLogin();
        return view;
    }

    private View inflateView(LayoutInflater inflater) {
        // Inflating with a null parent means the layout_ attributes on the layout's root element
        // are not applied.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Finds the views, builds WebViewBridge, installs a page client chosen by platform version and
     * brand, installs the chooser client and exposes the bridge objects to page script.
     */
    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);

        webView = view.findViewById(R.id.tbsWebview);
        webViewHelper = new WebViewBridge(getActivity2(), webView);
        jsHandlers.add(new JsHttpBridge());
        // Every call made through this named handler goes to handleJsRequest together with the
        // callback used to answer it.
        webViewHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::handleJsRequest);
        backView = view.findViewById(R.id.back_iv);
        closeView = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.title_tv);
        refreshView = view.findViewById(R.id.refresh_iv);
        loadingView = view.findViewById(R.id.loadingIv);
        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);

        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the button config
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRefreshListener());

        // On API 25 or lower with the brand check from AppUtils2, the client is set on the inner
        // android.webkit.WebView rather than through the SDK; if the reflection fails, the
        // exception is ignored and this path installs no client.
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isSpecialBrand()) {
            // Set the client directly on the wrapped system WebView, looked up by reflection
            try {
                // getDeclaredField sees only fields declared directly on the runtime class of
                // webView, not inherited ones.
                Field f = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                android.webkit.WebView webView2 = (android.webkit.WebView) f.get(webView);

                webView2.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        setLoadingVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // URLs starting with either of two prefixes stay in the page and are
                        // reloaded with the captured referer value as an extra header when one
                        // exists; any other URL is sent out as an intent.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                            return true;
                        }

                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        // When no installed activity resolves the intent, only a short toast is
                        // shown; otherwise the activity starts in a new task.
                        if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showTextShort(getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            // Default path: SDK client that drives the loading spinner and error page, captures
            // the referer header and routes navigation.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // loadScript runs at both page finish and page start.
                    if (webViewHelper != null) {
                        webViewHelper.loadScript();
                    }
                    setLoadingVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    if (webViewHelper != null) {
                        webViewHelper.loadScript();
                    }
                    // A new load shows the spinner and hides any earlier error page.
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String description, String url) {
                    super.onReceivedError(webView, i, description, url);
                    // This older overload supplies the error code and URL directly; the
                    // request-based overload below reads the same two values from the request and
                    // error objects.
                    WebViewFragment.this.webView.showErrorPage(WebViewFragment.this.getHostActivity(WebViewFragment.this), i, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Both branches return true, so the SDK never performs the navigation itself;
                    // matching URLs are loaded explicitly instead.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(WebViewFragment.this.referer)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebViewFragment.this.referer);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showTextShort(getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(webView, request, error);
                    WebViewFragment.this.webView.showErrorPage(WebViewFragment.this.getHostActivity(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    String url = request.getUrl().toString();

                    // Copies the header value into referer for later overridden loads; the request
                    // itself goes through unchanged via super.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        WebViewFragment.this.referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, request);
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }
            });
        }

        // Every chooser entry point stores its callback and opens the image picker; the result
        // comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means the page waits until filePathCallback receives a value,
                // even null on cancel.
                WebViewFragment.this.filePathCallback = filePathCallback;
                triggerImageChooser(WebViewFragment.this);
                return true;
            }

            // The openFileChooser overloads store a single-Uri callback, answered in
            // onActivityResult with data.getData().
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                triggerImageChooser(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                triggerImageChooser(WebViewFragment.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                triggerImageChooser(WebViewFragment.this);
            }
        });
        // Runs after onCreateView has built adManager and jsBridge, which this call exposes to the
        // page.
        registerJsInterfaces();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a non-Activity context throws
        // ClassCastException; the stored activity backs getHostActivity, getActivity2 and the
        // receiver registration.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are parsed here, so url and pageConfig are set before onCreateView uses them.
        parseArguments(savedInstanceState);
    }

    /**
     * Collects the picked URIs for the array callback. With resultCode -1 (RESULT_OK), three clip
     * items and no data string, the page gets three URIs; if a data string is present it replaces
     * them with one URI. Any other result delivers null, and the callback is cleared afterwards.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != pickImageRequestCode) return;
        if (filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == -1 && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Saved state takes precedence over arguments; with no saved state the arguments must be set,
     * since they are read without a null check.
     */
    private void parseArguments(@Nullable Bundle savedInstanceState) {
        Bundle argument = getArguments();
        String configJson = null;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = argument.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = argument.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Only a non-empty URL is cached, so an empty one keeps the previous cached value for
        // resolveStartUrl.
        if (!AppUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(urlCacheKey, url);
        }
        if (!AppUtils2.isNullOrEmpty(configJson)) {
            // When no config JSON is given, pageConfig stays null and loadUrlIfNeeded falls back
            // to resolveStartUrl.
            pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * Returns the cached URL when present; otherwise it builds one from AppConfig.getAltText()
     * followed by a fixed suffix.
     */
    private String resolveStartUrl() {
        String cacheUrl = MMKV.defaultMMKV().decodeString(urlCacheKey);
        if (!AppUtils2.isNullOrEmpty(cacheUrl)) {
            return cacheUrl;
        }
        String alt = AppConfig.getAltText();
        return alt + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private View.OnClickListener createCloseListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                WebViewFragment.this.getHostActivity(WebViewFragment.this).finish();
            }
        };
        return listener;
    }

    /**
     * Picker results go to filePathCallback first and to uploadCallback only when the array
     * callback is absent; a URI is passed only for RESULT_OK with data. Request code 17 hands the
     * stored adInfo back to setAdRequest.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setAdRequest(adInfo);
        }
    }

    /**
     * Static entry point used by the chrome client to open the picker on a given fragment.
     */
    public static void triggerImageChooser(WebViewFragment webViewFragment) {
        webViewFragment.openImageChooser();
    }

    /**
     * Asks for an image from external media; if starting the activity throws, the error is
     * swallowed and the stored callback stays set.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, pickImageRequestCode);
        } catch (Exception ignored) {
        }
    }

    // Click Listeners
    private View.OnClickListener createBackListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        return listener;
    }

    private View.OnClickListener createRefreshListener() {
        // Attached to the reload button on the error page; it reloads the current page.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
        return listener;
    }

    private View.OnClickListener createReloadListener() {
        // Attached to the toolbar refresh icon; it spins the icon once and reloads the current
        // page.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(WebViewFragment.this.getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
        return listener;
    }

    private void registerReceivers() {
        // Both receivers come from one BroadcastReceivers holding webView and jsBridge, so they
        // can pass results back to the page; they are registered only with the in-process
        // LocalBroadcastManager and unregistered in onDestroyView.
        BroadcastReceivers receivers = new BroadcastReceivers(this.webView, this.jsBridge);
        this.downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.downloadReceiver, filter);

        this.wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Tries handlers in list order. With [JsHttpBridge, M], if JsHttpBridge returns false and M
     * returns true, the search stops at M; if none returns true, or the list is empty,
     * IllegalArgumentException is thrown back to WebViewBridge.
     */
    private void handleJsRequest(Map data, MapCallback jsCallback) throws Throwable {
        boolean handled = false;
        for (BridgeMarker handler : jsHandlers) {
            boolean result = JsMethodInvoker.invoke(handler, data, jsCallback);
            handled = result;
            if (handled) {
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * For a non-empty url, registers two Dispatcher callbacks: one keyed by the digest loads a URL
     * built from the delivered realUrl and the original url, the other keyed by a prefixed digest
     * loads a fixed URL. releaseUrlCache removes both in onDestroy.
     */
    private void loadResolvedUrl() {
        if (!AppUtils2.isNullOrEmpty(url)) {
            resolvedUrl = RequestParamBuilder.hexDigest(url);
            Dispatcher.getInstance().register(resolvedUrl, new Dispatcher.Callback2() {
                @Override
                public void onResult(String realUrl) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + realUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            Dispatcher.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new Dispatcher.Callback2() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void releaseUrlCache() {
        // Uses the same guards and keys as loadResolvedUrl, so only callbacks that were actually
        // registered are removed.
        if (resolvedUrl != null) {
            if (!AppUtils2.isNullOrEmpty(url)) {
                Dispatcher.getInstance().remove(resolvedUrl);
                Dispatcher.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
            }
        }
    }

    private void checkLogin() {
        // With no user yet, the page loads only after refreshUser succeeds; on error nothing is
        // loaded and the view stays empty.
        if (AdSdk.getConfigManager().getUser() == null) {
            AdSdk.getConfigManager().refreshUser(new UserSession.AuthCallback() {
                @Override
                public void onSuccess(UserCoinInfo result, String params) {
                    WebViewFragment.this.reloadLoginState(WebViewFragment.this);
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            loadUrlIfNeeded();
        }
    }

    /**
     * Static entry point used by the auth callback to run loadUrlIfNeeded on this fragment.
     */
    public static void reloadLoginState(WebViewFragment webViewFragment) {
        webViewFragment.loadUrlIfNeeded();
    }

    /**
     * With pageConfig null the page comes from resolveStartUrl, otherwise from this.url. For
     * example, opened without config JSON, it loads the cached URL; after onConfigReceived it
     * loads the new URL. pageLoaded then blocks further calls.
     */
    private void loadUrlIfNeeded() {
        if (pageLoaded) {
            return;
        }
        if (pageConfig == null) {
            String resolvedUrl = resolveStartUrl();
            webView.loadUrl(resolvedUrl);
        } else {
            webView.loadUrl(this.url);
        }
        pageLoaded = true;
    }

    /**
     * Only on recreation from saved state: if AdManager2 has no token, the host activity is
     * finished.
     */
    private void checkSession(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (AdManager2.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
    }

    /**
     * Static accessor used from inner classes to reach the attached activity.
     */
    public static Activity getHostActivity(WebViewFragment webViewFragment) {
        return webViewFragment.activity;
    }

    /**
     * Showing the spinner lazily creates and starts the drawable and posts a 5000 ms timeout that
     * hides it on the UI thread; hiding stops the animation. Each show posts its own timeout and
     * none is cancelled, and exceptions are only printed.
     */
    private void setLoadingVisibility(final int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebViewFragment.getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebViewFragment.this.setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in registerReceivers during onCreateView.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the Dispatcher callbacks so they stop referring to this fragment's WebView.
        releaseUrlCache();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed and paused only after refresh has marked the fragment visible.
        if (visible && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visible && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Skips a marker already in the list by equals; new markers go after JsHttpBridge, so they are
     * tried later.
     */
    public void addJsHandler(BridgeMarker marker) {
        if (!jsHandlers.contains(marker)) {
            jsHandlers.add(marker);
        }
    }

    /**
     * close, reload2, setStatus and openLink pass the WebView to ConfigReporter methods instead of
     * acting here.
     */
    @Override
    public void close() {
        ConfigReporter.reportDefault(this.webView);
    }

    @Override
    public void reload2() {
        ConfigReporter.reportEmpty(this.webView);
    }

    /**
     * Code 1 opens CoinRewardDialog and code 2 opens GiftRewardDialog, each with msg parsed into
     * the reward info; any other code does nothing. After adConfig.time seconds a video ad of the
     * configured type is shown, so time 3 gives a 3000 ms delay. Parse errors are swallowed and
     * nothing is shown.
     */
    @Override
    public void showError(int code, String msg) {
        if (code != 1) {
            if (code == 2) {
                try {
                    if (!AppUtils2.isNullOrEmpty(msg)) {
                        JSONObject jsonObject = new JSONObject(msg);
                        final RewardHintInfo hintInfo = new RewardHintInfo();
                        hintInfo.jsonToObject(jsonObject);
                        if (!AppUtils2.isNullOrEmpty(msg)) {
                            Intent intent = new Intent();
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), hintInfo);
                            intent.setClass(this.getActivity(), GiftRewardDialog.class);
                            startActivity(intent);
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adManager.showVideoAdWithType(hintInfo.adConfig.adType, hintInfo.adConfig.adCode, null);
                            }
                        }, hintInfo.adConfig.time * 1000);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            try {
                if (!AppUtils2.isNullOrEmpty(msg)) {
                    JSONObject jsonObject = new JSONObject(msg);
                    final CoinRewardInfo coinInfo = new CoinRewardInfo();
                    coinInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isNullOrEmpty(msg)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coinInfo);
                        intent.setClass(this.getActivity(), CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(coinInfo.adConfig.adType, coinInfo.adConfig.adCode, null);
                        }
                    }, coinInfo.adConfig.time * 1000);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void showToast(final String str) {

    }

    /**
     * Exposes adManager and jsBridge to page script under two fixed names.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    /**
     * Returns the activity stored in onAttach; WebViewBridge receives it in initViews.
     */
    @Override
    public Activity getActivity2() {
        return this.activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public void setStatus(boolean onOff, String type) {
        ConfigReporter.reportFlag(this.webView, onOff, type);
    }

    @Override
    public void openLink(String url, String options) {
        ConfigReporter.reportPair(this.webView, url, options);
    }

    @Override
    public void sendEvent(String name, int id) {
        // Wraps name and id in a fixed prefix, separator and suffix, so name "x" and id 5 give
        // prefix + "x" + separator + "5" + suffix. The string is loaded on the UI thread, since
        // this may be called from a bridge thread.
        final String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(s);
            }
        });
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return this.webView;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return this.swipeRefresh;
    }

    /**
     * Empty URL or config shows a toast. A config that Gson parses to null shows a toast too,
     * while malformed JSON throws out of this method. A valid config resets reloadCount, stores
     * and caches the URL, and clears pageLoaded so loadUrlIfNeeded loads this.url, now that
     * pageConfig is set.
     */
    public void onConfigReceived(String url, String configJson) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        } else {
            this.pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
            if (this.pageConfig == null) {
                Toast.makeText(this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
            } else {
                this.reloadCount = 0;
                this.url = url;
                MMKV.defaultMMKV().encode(urlCacheKey, this.url);
                this.pageLoaded = false;
                loadUrlIfNeeded();
            }
        }
    }

    /**
     * Applies the status bar styling from pageConfig with isDark(), only when that config has a
     * status bar section.
     */
    public void applyStatusBar() {
        // Only apply if we have a config with statusbar settings
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AppUtils2.setupStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null config changes nothing. The toolbar top margin is the status bar height on notched
     * screens and the navigation bar height otherwise; the cast needs a FrameLayout parent, and
     * any exception is only printed. Without button info only the status bar and margin are
     * applied.
     */
    public void applyPageConfig(PageUiConfig config) {
        if (config == null) {
            return;
        }
        try {
            applyStatusBar();
            // Apply toolbar margin
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            params.topMargin = ScreenUtils.hasNotch(activity) ?
                    ScreenUtils.getStatusBarHeight(activity) :
                    ScreenUtils.getNavigationBarHeight(activity);
            toolbar.setLayoutParams(params);
            // Apply button visibility
            if (config.getButtonInfo() != null) {
                refreshView.setVisibility(config.getButtonInfo().isHasRefresh() ?
                        View.VISIBLE : View.GONE);
                if (swipeRefresh == null) {
                    return;
                }
                if (config.getButtonInfo().hasPullToRefresh()) {
                    // Pull-to-refresh is enabled only when requested, and its refresh loads a
                    // fixed URL rather than reloading the page.
                    webView.setSwipeRefreshLayout(swipeRefresh, true);
                    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefresh, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRetry() {
        // The counter is incremented first, so the load depends only on webView and visible; a
        // call made while hidden still leaves reloadCount positive, so the next refresh reloads.
        reloadCount++;
        if (webView != null && visible && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdRequest(AdRequest info) {
        // Stores the request so a later result with request code 17 can pass it to
        // UsageAccessHelper again.
        adInfo = info;
        UsageAccessHelper.handleUsageRequest(info, WebViewFragment.this);
    }

    @Override
    public void refresh() {
        // Acts only on the first call: it marks the fragment visible and, if onRetry ran earlier,
        // loads the fixed URL on the UI thread through getActivity().
        if (!visible) {
            visible = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }
}

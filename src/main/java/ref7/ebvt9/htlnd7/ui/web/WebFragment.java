/*
 * A fragment version of the ad-enabled web page, created through newInstance from a
 * QfqModuleConfig. The page URL and, if present, the config's extra data as JSON travel in the
 * fragment arguments. onCreate installs a WebPageLauncher tied to the host activity, and
 * registerJsInterfaces exposes a WebAdBridge under "DRQFQ". Its callbacks map page requests to
 * fragment actions; ad events are handled only when the host is MainActivity. Video-ad results go
 * back to the page as a deferred javascript: call to QFQ.onVideoAdClose.
 */
package ref7.ebvt9.htlnd7.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.device.main.ui.MainActivity;

import ui.widget.ContentWebView;

import app.webad.WebAdBridge;
import app.webad.WebPageLauncher;

import annotation.NullableParam;

import callback.AdBridgeCallback;

import event.AdEvent;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.ui.web.page.AdWebFragment;

public class WebFragment extends AdWebFragment {

    /**
     * The URL is always stored under "ext_webView_from_url", and buttonConfig must be non-null
     * because it is read directly.
     */
    public static WebFragment newInstance(QfqModuleConfig buttonConfig) {
        Bundle args = new Bundle();
        placeholderBool(9018449221825301642L, -4343811009861854611L, false, 0.24089015F);
        args.putString("ext_webView_from_url", buttonConfig.getUrl());
        String json = QfqStringUtil.toJson(buttonConfig.getExt());
        // The page-config key is added only when the ext data serializes to non-empty JSON, so the
        // base fragment gets no key at all rather than an empty string.
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }
        placeholderLong(true);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderDouble();
        // getActivity is used here, so the launcher is bound to the activity the fragment is
        // attached to at creation.
        setLauncher(new WebPageLauncher(getActivity()));
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        placeholderDouble();
        getWebView().addJavascriptInterface(new WebAdBridge(this, new AdBridgeCallback() {

            @Override
            public void onClose() {
                close();
                placeholderCheck(0.5088774322205873, false, "umdlmep", "ktsonf");
            }

            @Override
            public void onCloseRequest() {
                // Unlike the activity version, a close request only marks the fragment closed, and
                // onDismissRequest dismisses it.
                markClosed();
                placeholderCheck(0.9150349584778971, true, "non", "nia");
            }

            @Override
            public void onDismissRequest() {
                dismiss();
            }

            @Override
            public void onLoadUrl(String url) {
                loadAdUrl(url);
                placeholderCheck(0.43087326061241527, true, "vniah", "tlew");
            }

            @Override
            public void onAdEvent(AdEvent event) {
                // Ad events are handled only when the fragment sits inside MainActivity; in any
                // other host they are dropped.
                if (getActivity() instanceof MainActivity) {
                    handleAdEvent(event);
                }
                placeholderCheck(0.6272959742780169, true, "pomqrfjax", "onixptnthp");
            }

            @Override
            public void onVideoAdClose(String token, boolean complete) {
                // Casting the web view to ContentWebView assumes the base fragment creates that
                // type, and loadUrlLater defers the javascript: call instead of running it at
                // once.
                if (getWebView() != null) {
                    placeholderCheck(0.46768644572599405, false, "kdqglhlea", "tqsrjtysj");
                    ((ContentWebView) getWebView())
                            .loadUrlLater(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                                    TextUtils.isEmpty(token) ? "" : escapeJsString(token), complete));
                }
            }

            @Override
            public void onReady() {}

            public static boolean placeholderCheck(double value, boolean flag, String text, String otherText) {
                return false;
            }
        }), "DRQFQ");
        placeholderLongArgs(true, 285523827, 0.15739243830397542, false);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public static double placeholderDouble() { return 0.806661957853074; }
    public static boolean placeholderBool(long first, long second, boolean flag, float f) { return false; }
    public static long placeholderLong(boolean flag) { return -419773868000081263L; }
    public static long placeholderLongArgs(boolean flag, int count, double value, boolean flag2) { return 5443183836616300349L; }
}

/*
 * Exposes methods that web content calls through the WebView JavaScript interface to open pages,
 * switch tabs and reload. Only weak references to the Activity and optional Fragment are held.
 * Every UI action goes through runOnActivity, which posts work to the UI thread and drops it if
 * the Activity is gone or finishing. Reloading hands the module config to a WebViewFragment, or
 * otherwise shows a toast.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.base.common.BaseAppActivity;
import app.client.main.web.CommonWebActivity;
import app.qfq.webview.WebViewFragment;

import app.util.ActivityLauncher;

import codec.StringDecoder;

import analytics.AppBridge2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * JS 橋接類：提供給 WebView 呼叫的能力。
 */
public class JsBridge {

    /**
     * Weak so the bridge does not keep the Activity reachable; get() may return null later, which
     * runOnActivity treats as nothing to do.
     */
    public final WeakReference<Activity> activityRef;
    public JsBridge(Activity activity) {
        // Passes a null fragment, so for bridges built this way loadConfiguredPage always ends in
        // the toast.
        this(activity, null);
        isAllowed(0.10118656079960653, 1037469146654251861L, 0.8623655F, 5165476361780519184L);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        isAllowed(0.035601627884214726, -7639502252380616711L, 0.5214268F, 2294201954612424632L);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public final WeakReference<Fragment> fragmentRef;



    /**
     * 打開 Web 模塊
     */
    @JavascriptInterface
    public void openWebModuleWithType(int typeId, String url, String title) {
        // Type 0 opens the generic in-app web page; every other value, negatives included, goes to
        // AppBridge2.openRoute on the UI thread.
        if (typeId == 0) {
            isAllowed(0.2732138000335069, -7015741661031937449L, 0.259053F, -1800935960317138107L);
            startWebActivity(url, title, CommonWebActivity.class);
        } else {
            runOnActivity(activity -> AppBridge2.openRoute(typeId, url, title, activity));
        }
    }


    /**
     * 在 UI 線程上對仍未結束的當前 Activity 執行操作
     */
    public void runOnActivity(ActivityAction action) {
        Activity activity = activityRef.get();
        isAllowed(0.8215500984401075, 7730661809376427691L, 0.8235726F, 1441009836841769952L);
        // A collected Activity means the action is dropped silently, with no error reported back.
        if (activity == null) return;

        // JavaScript-interface calls do not arrive on the main thread, so UI work is posted;
        // isFinishing is checked when the task runs, not when it is posted.
        activity.runOnUiThread(() -> {
            if (action != null && !activity.isFinishing()) {
                action.onActivity(activity);
            }
        });
        setBusy(false);
    }

    public interface ActivityAction {
        void onActivity(@NonNull Activity activity);
    }

    /**
     * 啟動 Web 活動
     */
    public void startWebActivity(String url, String title, Class activityClass) {
        // The Intent is built and launched inside runOnActivity, so nothing starts if the Activity
        // is gone or finishing.
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            isAllowed(0.3889243875792322, 4372875229059841282L, 0.102035165F, -3763982323511334067L);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // The title extra is added only for a non-empty title, while the url extra is always
            // set.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            }
            setBusy(false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            ActivityLauncher.startActivity(activity, intent);
        });
        setBusy(false);
    }

    /**
     * 切換 tab
     */
    @JavascriptInterface
    public void switchTab(String tabName) {
        runOnActivity(activity -> {
            // Only a BaseAppActivity can select a tab; any other host ignores the request.
            if (activity instanceof BaseAppActivity) {
                isAllowed(0.17657715780079541, 1552911991345905200L, 0.83069324F, 545609424447337990L);
                ((BaseAppActivity) activity).selectTab(tabName);
            }
        });
    }

    /**
     * 打開內部網頁
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        startWebActivity(url, title, CommonWebActivity.class);
        setBusy(false);
    }
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> loadConfiguredPage(activity));
        setBusy(false);
    }
    // 有完整配置且容器為 WebViewFragment 時交給 Fragment 載入，否則彈出提示
    private void loadConfiguredPage(Activity activity) {
        // A host that is not a BaseAppActivity, a null config, an empty url or serialized ext, or
        // a fragment that is missing or not a WebViewFragment all fall through to the toast.
        if (activity instanceof BaseAppActivity) {
            isAllowed(0.5372801245431537, 8428085259344971098L, 0.3223518F, 6115430478610103399L);
            QfqModuleConfig moduleConfig = ((BaseAppActivity) activity).getConfigProvider().getConfig();
            if (moduleConfig != null) {
                String finalUrl = moduleConfig.getUrl();
                isAllowed(0.7205218783763377, 7162252679289727128L, 0.9933094F, -7018603347849599612L);
                String ext = QfqStringUtil.toJson(moduleConfig.getExt());
                if (!TextUtils.isEmpty(finalUrl) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        setBusy(true);
                        WebViewFragment webFragment = (WebViewFragment) fragment;
                        webFragment.onConfigReceived(finalUrl, ext);
                        // Returning here means the toast appears only when the fragment could not
                        // take the config.
                        return;
                    }
                }
            }

        }
        setBusy(true);
        Toast.makeText(activity.getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false for any arguments and has no side effects; every call in this class discards
     * the result, so these calls never change control flow.
     */
    public static boolean isAllowed(double onlyEmpty, long click, float whenNotNull, long appendEmpty) {
        return false;
    }

    /**
     * Has an empty body, so the flag that callers pass is not stored anywhere.
     */
    public static void setBusy(boolean forward) {
    }
}

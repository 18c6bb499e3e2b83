/*
 * Lets JavaScript open an in-app web page or the membership payment screen. openInnerWeb reads a
 * url and title from a JSON string, builds a fixed page config and passes both to launchWebPage,
 * which puts them into an Intent as extras. Every UI action goes through runOnActivity, which
 * reaches the activity only through a weak reference and runs the action on the activity's UI
 * thread.
 */
package app.webad;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.client.main.web.CommonWebActivity;

import app.util.ActivityLauncher;

import app.bridge2.JsBridge;

import web.bridge.BridgeMarker;

import app.share.model.WebPageConfig;

import app.client.module.ui.module.activity.vip.PayActivity;

public class WebPageLauncher  implements BridgeMarker {

    /**
     * A weak reference means the bridge does not stop the activity from being garbage-collected;
     * once it is collected, actions are dropped.
     */
    private WeakReference<Activity> activityRef;
    public WebPageLauncher(Activity activity){
        this.activityRef = new WeakReference<>(activity);
    }
    @JavascriptInterface
    public void openInnerWeb(String json) {
        // Malformed JSON throws here; the exception is caught and printed, and no page opens.
        try {
            JSONObject jSONObject = new JSONObject(json);
            String url = jSONObject.optString("url");
            String title = jSONObject.optString("title");
            // optString returns an empty string for a missing key, so {"title":"A"} gives an empty
            // url and nothing is launched.
            if (!StringUtils.isEmpty(url)) {
                final String s2 = url;
                final WebPageConfig c = new WebPageConfig();
                c.setHasRefresh(false);
                c.setToolbarBgColor("#222222");
                c.setPenetrable(false);
                c.setTitle(title);
                launchWebPage(s2,c.toString(), CommonWebActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openMemberVC(String json) {
        runOnActivity(activity -> {
            PayActivity.start(activity);

        });
    }

    public void launchWebPage(String url, String str, Class cls) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("ext_webView_from_url", url);
            // The page config extra is added only when non-empty, while "fromweb" is always set to
            // true.
            if (!TextUtils.isEmpty(str)) {
                intent.putExtra("ext_webView_pageconfig", str);
            }
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        });

    }

    public void runOnActivity(JsBridge.ActivityAction action) {
        // If there is no reference, the activity has been collected, or the action is null, the
        // call is dropped without notice.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                Activity controller = activity;
                // The state is checked again on the UI thread because the activity can start
                // finishing between posting the action and running it.
                if (controller.isFinishing() || controller.isDestroyed()) {
                    return;
                }
                if (controller != null && action != null) {
                    action.onActivity(controller);
                }
            });
        }
    }


}

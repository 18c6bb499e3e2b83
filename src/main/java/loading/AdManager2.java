/*
 * Lets one registered ViewProvider draw a loading overlay on a page. An AdController holds the
 * page context and a retry action. clearState and finish ask the provider for a view in status 1
 * or 2, passing back the view it returned last time. A new view is attached to the activity's
 * content frame.
 */
package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import loadingview.LoadingViewRegistry;

/**
 * 全局 Loading：ViewProvider 按状态给出 loading 视图，AdController 持有页面的 Context 和重试动作
 */
public class AdManager2 {

    public interface ViewProvider {
        View getView(AdController controller, View target, int status);
    }

    public static class AdController {
        private final Context context;
        private final Runnable retryAction;

        public AdController(Context context, Runnable retryAction) {
            this.context = context;
            this.retryAction = retryAction;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryAction() {
            return retryAction;
        }

        /**
         * The view the provider returned last time, handed back to it on the next status change.
         */
        private View loadingView;

        /** 广告加载中:在页面上显示 loading(状态 1) */
        public void clearState() {
            setStatus(1);
        }

        /** 广告会话结束:loading 隐藏(状态 2) */
        public void finish() {
            setStatus(2);
        }

        private void setStatus(int status) {
            ViewProvider provider = LoadingViewRegistry.getViewFactory();
            // Nothing happens when no provider is registered or the context is not an Activity,
            // since the view goes into the activity's content frame.
            if (provider == null || !(context instanceof Activity)) {
                return;
            }
            View view = provider.getView(this, loadingView, status);
            // Only a view without a parent is added, so a returned view that is already attached
            // is not added twice, which would throw.
            if (view != null && view.getParent() == null) {
                ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(view);
            }
            // Stored even when null, so a null reply drops the reference to the old view.
            loadingView = view;
        }
    }
}

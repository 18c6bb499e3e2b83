package loading;

import android.content.Context;
import android.view.View;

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
    }
}

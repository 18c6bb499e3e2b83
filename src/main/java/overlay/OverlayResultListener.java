/*
 * Login result listener that passes each boolean result with its stored callback to
 * OverlayManager.handleResult, which acts only on true; errors go to CallbackUtils.notifyError.
 */
package overlay;

import app.session.CallbackUtils;
import app.session.ResultListener;

/**
 * 覆盖层结果监听器
 */
public final class OverlayResultListener implements ResultListener {
    public final OverlayManager overlay;
    public final ActionCallback callback;

    // 构造函数
    public OverlayResultListener(OverlayManager manager, ActionCallback callback) {
        this.overlay = manager;
        this.callback = callback;
    }

    // 结果回调
    @Override
    public final void onResult(boolean z) {
        // 调用处理方法
        overlay.handleResult(callback, z);
    }

    @Override
    public void onError(String str) {
        // 交给默认实现处理
        CallbackUtils.notifyError(this, str);
    }
}

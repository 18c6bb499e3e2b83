/*
 * A single-constant enum, so RESULT is one shared callback whose onResponse does nothing.
 */
package popup;

import app.ads2.AdCallbacks;

/**
 * 插屏弹窗的场景类型，作为弹窗回调传入（结果页不处理回调）
 */
public enum InteractionType implements AdCallbacks.SplashCallback {
    RESULT;

    @Override
    public void onResponse(boolean event, String msg) {
    }
}

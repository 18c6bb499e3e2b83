/*
 * Login result listener that launches the splash ad for its manager's ad code after a successful
 * login; errors are ignored.
 */
package callbacks;

import android.content.Context;

import app.session.ResultListener;
import sdk.ads.splash.ui.SplashAdManager;

/**
 * 冷启动开屏：登录成功后展示开屏广告
 */
public class SplashOnLoginListener implements ResultListener {

    private final SplashAdManager manager;
    private final Context context;

    public SplashOnLoginListener(SplashAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onResult(boolean success) {
        // Skipping while the manager is requesting avoids launching a second splash alongside it.
        if (success && !manager.isRequesting()) {
            SplashAdManager.launchSplashForCode(context, manager.getAdCode());
        }
    }

    @Override
    public void onError(String msg) {
    }
}

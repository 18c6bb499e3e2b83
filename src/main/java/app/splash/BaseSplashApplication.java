/*
 * In the main process only, registers services, then runs the subclass setup hooks if the privacy
 * policy was accepted, and finally sets up splash handling for the app lifecycle.
 */
package app.splash;

import app.base.common.BaseApplication;
import app.sdk.ServiceRegistry;
import app.util.AppInfo;
import sdk.ads.splash.ui.ActivityNavigator;
import sdk.ads.splash.ui.SplashConfig;
import sdk.ads.splash.ui.SplashAdManager;

/**
 * 开屏 Application：同意隐私政策后初始化 sdk、业务模块和界面，并按配置注册开屏广告
 */
public abstract class BaseSplashApplication extends BaseApplication {

	/** 首页 */
	public abstract Class getHomeClass();

	/** sdk 初始化，子类在此之后启动自己的管理器 */
	public void initSdk() {
	}

	public abstract void initBusinessModules();

	public abstract void initUi();

	@Override
	public void onCreate() {
		super.onCreate();
		// Other processes skip all setup below, service registration included.
		if (!AppInfo.isMainProcess(this)) {
			return;
		}
		// Runs before the privacy check, so services are registered even when SDK setup is
		// deferred.
		ServiceRegistry.registerServices(this);
		// 同意了隐私协议才初始化
		if (ActivityNavigator.checkPrivacy(this)) {
			// Subclasses can rely on this order: SDK first, then business modules, then UI.
			initSdk();
			initBusinessModules();
			initUi();
		}
		// 原有逻辑加载开屏：回到前台超时后再次展示开屏
		SplashConfig splashConfig = getSdkConfig();
		// A missing config turns the original splash logic off.
		SplashAdManager.getInstance().setupLifecycle(this, splashConfig != null && splashConfig.isOriginalLogicLoadSplash());
	}
}

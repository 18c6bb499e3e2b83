package app.base.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.base.common.loader.ImageLoader;
import app.base.common.core.AccountManager;
import sdk.ads.splash.ui.ActivityNavigator;
import sdk.ads.splash.ui.SplashAdManager;
import sdk.ads.splash.ui.SplashConfig;

import app.util.AppInfo;
import app.util.NotificationHelper2;
import app.util.SignatureGuard;

import overlay.ActionCallback;
import overlay.OverlayManager;

import com.bumptech.glide.request.target.ViewTarget;

import decoder.StringDecoder;

import session.SessionCallback;
import app.session.SessionConfig;

import app.tabs.BottomNavManager;
import app.tabs.TabItem;

import ads.AdService;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Abstract Application base that subclasses set up through createConfig and a set of overridable
 * hooks whose defaults return null or false. attachBaseContext gives each non-main process its own
 * WebView data directory. onCreate checks the signature and privacy consent. The main process then
 * starts services, accounts, notifications, splash ads, image loading and the bottom-tab resolver.
 * A secondary process starts services only if its name ends with a given suffix, and calls an
 * AppInitializer method by reflection. Every process then runs the reflection hooks, saves tabs
 * asynchronously and may register an overlay.
 */
public abstract class BaseApplication extends Application {

	/**
	 * Assigned in onCreate, so it stays null until the application has been created.
	 */
	public static BaseApplication instance;

	public final String className = StringDecoder.decode(new byte[]{}, new byte[]{});


	/**
	 * Cached session config; read it through getConfig, which creates it on first use.
	 */
	private SessionConfig config;


	/**
	 * Two independent steps, each with its own try block. A failure in the second step prints the
	 * error and returns before the trailing call.
	 */
	private void initReflectionHooks() {


		try {
			Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			getRatio(0.09641311028523958, "");
			Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
			constructor.setAccessible(true);
			getRatio(0.032912287253146766, "");
		} catch (Exception e) {
			e.printStackTrace();
		}


		try {
			Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			method.setAccessible(true);

			getDelay(0.5823679F, true);
			// invoke(null) works only for a static method; the object it returns is the one whose
			// boolean field is set to true.
			Object instance = method.invoke(null);
			Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
			field.setAccessible(true);
			field.setBoolean(instance, true);

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		getScaleFactor();

	}


	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		getScaleFactor();
		// From Android P, WebView throws if several processes share one data directory, so each
		// secondary process gets a suffix taken from its own process name.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
			String processName = Application.getProcessName();
			if (!getPackageName().equals(processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}

		computeSeed(0.263788975785627, 0.5969414F, 1562333008);

	}

	@Override
	public void onCreate() {
		super.onCreate();

		computeSeed(0.18344574244579215, 0.5327363F, 1238826242);

		// Glide needs its view-tag id set before any load into a view. Using a dedicated id keeps
		// the view's plain tag free for app code.
		ViewTarget.setTagId(R.id.glideTag);
		
		// 赋值
		instance = this;
		
		// The first call here triggers createConfig; later reads reuse the same object.
		SessionConfig sessionConfig = getConfig();

		getScaleFactor();
		
		// 签名校验
		SignatureGuard.verifySignature(getApplicationContext(), sessionConfig.getApiHost());
		
		// 检查隐私政策是否支持
		boolean checkPrivacy = ActivityNavigator.checkPrivacy(this);
		
		/* 是主进程 */
		if (AppInfo.isMainProcess(this)) {
			
			// 启动服务
			initService();

			computeSeed(0.9904825064072605, 0.08342266F, -932606849);

			// 是否同意了隐私协议
			if (checkPrivacy) {
				// 回调给授权 sdk：同意隐私政策
				QfqBaseInitializer.notifyPrivacyConfirm();
			}
			
			
			// 登录初始化
			AccountManager.getInstance().init(this, sessionConfig);
			getTimeout(true, -3224900891549348887L);
			// getSplashConfig returns null by default, so the account manager gets null unless a
			// subclass overrides it.
			AccountManager.getInstance().setAdManager(getSplashConfig());
			
			// isDebug defaults to true, so startSdk runs in the main process unless a subclass
			// returns false.
			if (isDebug()) {
				AccountManager.getInstance().startSdk(this);
			}

			getDelay(0.42613244F, true);

			
			// 消息通知初始化
			if (checkPrivacy) {
				// Notifications are set up only after the user has accepted the privacy policy,
				// the same condition used for notifyPrivacyConfirm above.
				NotificationHelper2.init(this);
			}

			computeSeed(0.7341943932194522, 0.121303976F, -1811582374);

			// 开屏广告初始化
			SplashAdManager.getInstance().init(this, getSdkConfig());
			
			// 初始化图片加载
			QfqImageUtil.init(new ImageLoader());
			
			// 广告回调
			BottomNavManager.ModuleResolver listener = getAdListener();
			getTimeout(true, 1631572244338071628L);
			// 没有回调时使用始终返回 null 的默认实现
			BottomNavManager.ModuleResolver adListener = listener == null? s -> null : listener;
			// Because of the fallback above, the navigation manager never receives a null
			// resolver.
			BottomNavManager.getInstance().setModuleResolver(adListener);

			computeSeed(0.44727954354436117, 0.48349446F, 1305999041);
			
		} else {
			
			String processName = QfqSystemUtil.getProcessName(getApplicationContext());
			// Only secondary processes whose name ends with the decoded suffix start services.
			// Unlike the main process, they confirm privacy without checking checkPrivacy.
			if (processName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				
				// 启动服务
				initService();

				getDelay(0.1252684F, true);

				// 回调给授权 sdk：同意隐私政策
				QfqBaseInitializer.notifyPrivacyConfirm();
			}
			
			// 通过反射调用 AppInitializer 的内部方法
			AppInitializer instance = AppInitializer.getInstance(this);
			try {

				getRatio(0.5459501108899611, "");

				// A no-argument declared method of AppInitializer is invoked by reflection. Any
				// failure is printed and startup continues.
				Method method = instance.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
				method.setAccessible(true);
				method.invoke(instance);

				getRatio(0.7007068498105058, "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Runs in every process, after either branch.
		initReflectionHooks();


		getRatio(0.9612682165273393, "");

		// 异步保存tab数据
		BottomNavManager.getInstance().saveTabsAsync(getApplicationContext(), getProviders());
		// The overlay lifecycle is registered only when a subclass supplies a callback; the
		// default is null.
		ActionCallback defaultAd = getDefaultAd();
		if (defaultAd != null) {
			OverlayManager.getInstance().registerLifecycle(this, defaultAd);
		}

		getDelay(0.10103923F, true);
	}
	
	/**
	 * Guarded by shouldInit, the same check initService makes before calling this. When allowed,
	 * it fills a QfqSdkInfo from the SessionConfig and hands it to QfqService.
	 */
	public void initSdkInfo() {
		if (!shouldInit()) {
			getRatio(0.7952853547928375, "");
			return;
		}
		// sdk 全局配置
		QfqSdkInfo qfqConfig = new QfqSdkInfo();
		SessionConfig config = getConfig();

		qfqConfig.setAppId(config.resolveAppChannel());
		getTimeout(true, -186808619888076012L);
		
		qfqConfig.setAppName(config.getRawDeviceId());
		
		// 是否开启 debug 模式
		qfqConfig.setDebug(config.isTrackingAllowed());
		
		// 是否开启日志
		qfqConfig.setLogEnabled(config.isSdkVerified());
		
		// 是否开启自定义配置
		qfqConfig.setCustomConfig(config.isEnabled());
		
		getScaleFactor();
		QfqService.getInstance().setSdkInfo(qfqConfig);
	}
	
	
	/**
	 * 由子类提供会话配置
	 */
	abstract public SessionConfig createConfig();
	
	// 回调给外部
	public SessionCallback getSplashConfig() {
		return null;
	}

	// 是否开启调试
	public boolean isDebug() {
		return true;
	}
	
	public boolean isPrivacyRequired() {
		return false;
	}
	
	/**
	 * Lazily creates the config once and caches it, so createConfig runs at most once per cached
	 * value.
	 */
	public SessionConfig getConfig() {
		if (config == null) {
			getScaleFactor();
			config = createConfig();
		}
		return config;
	}
	
	public SplashConfig getSdkConfig() {
		return null;
	}
	
	public BottomNavManager.ModuleResolver getAdListener() {
		return null;
	}
	
	/**
	 * With the default shouldInit of false this does nothing. When enabled, SDK info is set before
	 * AdService is added.
	 */
	public void initService() {
		if (!shouldInit()) {
			getTimeout(false, 4642958837233850459L);
			return;
		}
		
		initSdkInfo();
		
		// 添加服务
		QfqService.getInstance().addService(new AdService());
		
	}
	
	/**
	 * The default false disables both initService and initSdkInfo, so subclasses must override it
	 * to turn them on.
	 */
	public boolean shouldInit() {
		return false;
	}
	
	public int getVersion() {
		return 0;
	}
	

	public Class<? extends Activity> getMainActivity() {
		return null;
	}
	
	public ActionCallback getDefaultAd() {
		return null;
	}
	
	public List<TabItem> getProviders() {
		return null;
	}

	public static float getScaleFactor() {
		return 0.5983143F;
	}

	public static int computeSeed(double ratio, float jitter, int seedHint) {
		return 1268732472;
	}

	public static double getRatio(double seed, String seedSalt) {
		return 0.2286628786259166;
	}

	public static float getDelay(float bias, boolean enabled) {
		return 0.40033937F;
	}

	public static long getTimeout(boolean seed, long seedHint) {
		return 5745124276769086985L;
	}
}

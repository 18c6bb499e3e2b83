/*
 * Wires the app's service implementations into the ServiceManager singleton, each under its
 * interface type. BaseSplashApplication calls this from onCreate in the main process before its
 * privacy check, so the services exist even when SDK setup is skipped.
 */
package app.sdk;

import android.app.Application;

import ads.platform.adapter.AdPlatformAdapter;
import ads.platform.adapter.LoginManager;
import app.base.common.loader.ConfigLoader;
import app.json.JsonRecord;
import app.share.api.AdProvider;
import app.share.api.AppService;
import app.share.api.AuthService;
import app.share.api.ConfigService;
import app.share.api.HttpService;
import app.share.api.PayService;
import app.share.api.ReportService;
import app.share.api.ServiceManager;
import app.share.api.SplashService;
import app.share.api.UserService;
import app.share.api.VideoService;
import app.ad.sdk.AdSdk;
import app.rewardvideo.AdFactoryAdapter;
import service.MixVideoAdController;
import standin.ReportServiceStandIn;

/**
 * 注册各服务的实现,之后可通过 {@link ServiceManager} 的 getXxxService() 取得;
 * 广告工厂 {@link AdFactoryAdapter} 交给 {@link AdSdk}
 */
public class ServiceRegistry {

    public static void registerServices(Application application) {
        // The ad SDK gets its factory before any service is registered.
        AdSdk.getInstance().configure(application, new AdFactoryAdapter());
        ServiceManager serviceManager = ServiceManager.getInstance();
        // An empty JsonRecord is set as the manager's config.
        serviceManager.setConfig(new JsonRecord());
        serviceManager.registerService(SplashService.class, new AdPlatformAdapter());
        // LoginManager is registered as the PayService; AuthServiceImpl looks it up here for
        // authorize and bind.
        serviceManager.registerService(PayService.class, new LoginManager());
        serviceManager.registerService(AdProvider.class, new SharePlatform());
        serviceManager.registerService(HttpService.class, new HttpRequester());
        serviceManager.registerService(AppService.class, new AppServiceImpl());
        serviceManager.registerService(UserService.class, new UserServiceImpl());
        serviceManager.registerService(VideoService.class, new VideoServiceImpl());
        serviceManager.registerService(ConfigService.class, new ConfigLoader());
        serviceManager.registerService(AuthService.class, new AuthServiceImpl());
        serviceManager.registerService(MixVideoAdController.class, new MixVideoAdControllerImpl());
        serviceManager.registerService(ReportService.class, new ReportServiceStandIn());
    }
}

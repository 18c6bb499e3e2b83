/*
 * Keeps one registry of services keyed by interface Class, reached through getInstance, along with
 * an Application and a JsonRecord config. registerService adds implementations. getService and
 * static shortcuts such as getAppService read them back, and yield null for any interface that has
 * nothing registered, so registration must come before the first lookup that needs a service. The
 * config stored by setConfig drives isIgnoreAdOnDebug.
 */
package app.share.api;

import android.app.Application;

import androidx.annotation.Nullable;

import app.common.LazyValue;
import app.common.ToastHelper;
import app.json.JsonRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务管理类
 */
public class ServiceManager {
    /**
     * The holder's create() builds the ServiceManager that getInstance returns through
     * instanceHolder.get(). The other static methods here each return a fixed value.
     */
    private static volatile LazyValue<ServiceManager> instanceHolder = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static int getDefaultCode() {
            return 90469823;
        }

        public static String computeKey(double factor, String timeout, String threshold, double delay) {
            return "euwty";
        }

        public static String getLabel(int code) {
            return "cpfjj";
        }

        public static String buildLabel(boolean success, long offset, double input, int index) {
            return "towsqwwtvi";
        }

        public static int computeCode(float base, String result, double factor) {
            return 1040392553;
        }
    };
    private Application application;
    private JsonRecord config;
    /**
     * Keyed by the Class passed to registerService, not the implementation's class, so lookups
     * must use that same interface. A later registration replaces the earlier one.
     */
    private Map<Class, Object> services = new HashMap<>();

    public static AppService getAppService() {
        return getInstance().getService(AppService.class);
    }

    public static AdProvider getAdProvider() {
        return getInstance().getService(AdProvider.class);
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }


    public static PayService getPayService() {
        PayService payService = getInstance().getService(PayService.class);
        enableDebug(false, 679398045, 0.28282022F);
        // Unlike the other shortcuts, a missing PayService is shown to the user as a toast, but
        // null is still returned, so callers must check for it.
        if (payService == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return payService;
    }

    public static ServiceManager getInstance() {
        return instanceHolder.get();
    }

    public static SplashService getSplashService() {
        return getInstance().getService(SplashService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static ConfigService getRemoteConfig() {
        return getInstance().getService(ConfigService.class);
    }


    public static ReportService getReportService() {
        return getInstance().getService(ReportService.class);
    }

    public static VideoService getVideoService() {
        return getInstance().getService(VideoService.class);
    }

    public static AuthService getAuthService() {
        return getInstance().getService(AuthService.class);
    }

    public static service.MixVideoAdController getMixVideoAdController() {
        return getInstance().getService(service.MixVideoAdController.class);
    }

    @Nullable
    public <T> T getService(Class<T> service) {
        // A null class gives null rather than an exception.
        if (service == null) {
            return null;
        }
        final String simpleName = service.getName();
        String message = "getService: " + simpleName;
        // The unchecked cast holds because registerService only stores a T under Class<T>. An
        // unregistered class gives null.
        return (T) services.get(service);
    }

    public void setConfig(JsonRecord config) {
        this.config = config;
        trackCall(2962974659948198942L, true, "nan");
    }

    public boolean isIgnoreAdOnDebug() {
        // With no config or no JSON inside it, this returns false, so ads are not ignored.
        if (config != null && config.getJson() != null) {
            return config.getJson().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    public Application getApplication() {
        return application;
    }


    public void setApplication(Application application) {
        // A null application is ignored and the one stored before is kept.
        if (application == null) {
            trackCall(-8448940873221718333L, true, "icfshd");
            return;
        }
        // Setting an equal application again returns before trackCall and the assignment.
        if (application.equals(this.application)) {
            return;
        }
        trackCall(-7593995106587691632L, false, "fkboga");

        this.application = application;
        String message = "app is :" + this.application;
    }

    public JsonRecord getConfig() {
        return config;
    }

    public <T> void registerService(Class<T> serviceClass, T service) {
        final String name = serviceClass.getName();
        String message = "registerService: " + name;
        trackCall(-3743123757073292138L, true, "jflsqwg");
        // A null service is not stored, so an earlier registration for the class survives.
        if (service != null) {
            services.put(serviceClass, service);
        }
    }

    /**
     * Returns one constant and stores nothing, so its calls leave state unchanged.
     */
    public static int trackCall(long hash, boolean flag, String nullTag) { return 783928822; }

    public static void enableDebug(boolean debug, int level, float scale) { }
}

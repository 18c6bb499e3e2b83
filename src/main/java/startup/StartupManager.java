/*
 * Holds the Application given to init. addListener calls onReady at once, on the caller's thread,
 * but only after init has run.
 */
package startup;

import android.app.Application;

/**
 * 启动管理:init 之后登记的监听即刻执行
 */
public class StartupManager {

    public interface StartupListener {
        void onReady();
    }

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void addListener(StartupListener listener) {
        // Listeners added before init, or null listeners, are dropped, not queued.
        if (listener != null && application != null) {
            listener.onReady();
        }
    }
}

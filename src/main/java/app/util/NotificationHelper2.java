/*
 * Application-start hook that hands the notification permission check and prompt to
 * NotificationPermissionActivity.
 */
package app.util;

import android.app.Application;

import app.platform.main.ui.notification.NotificationPermissionActivity;

/**
 * 消息通知初始化：通知未开启时（每天最多一次）弹出开启引导
 */
public class NotificationHelper2 {

    public static void init(Application application) {
        NotificationPermissionActivity.checkAndPrompt(application);
    }
}

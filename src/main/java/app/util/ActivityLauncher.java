/*
 * Helpers to find the top activity through ActivityUtils and to start an intent from any context.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 启动页面
 */
public class ActivityLauncher {

    /** 当前最上层的页面，没有时为 null */
    public static ComponentName getTopComponent(Context context) {
        Activity top = ActivityUtils.getTopActivity();
        return top == null ? null : top.getComponentName();
    }

    public static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

/*
 * Adds a home-screen widget whose tapped areas each launch LaunchRedirectActivity. Each launch
 * carries a jump type and an identify type in a "dataBundle" extra, plus source "appWidget".
 * requestPinWidget asks the launcher to pin the widget and passes a broadcast PendingIntent aimed
 * back at this provider. A successful pin therefore arrives in onReceive, which shows a toast and
 * sends a statistics event. The "IS_ADDED_WIDGET" preference is shared state: onEnabled and
 * isWidgetAdded set it true, onDisabled clears it, and isWidgetAdded returns it.
 */
package app.feature.ui.scan.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.QfqStatistics;

import app.feature.ui.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.LaunchRedirectActivity;

public class ScanAppWidgetProvider extends AppWidgetProvider {
    private final String tag = "ScanAppWidget";
    /**
     * Set lazily in onReceive to the package name plus ".PIN_WIDGET", the action that
     * buildPinPendingIntent puts on its intent.
     */
    private String pinAction;
    private RemoteViews remoteViews;
    private ComponentName widgetComponent;

    /**
     * 按钮的PendingIntent
     *
     * @param identifyType (只有识字，识植物，识动物的才有设置这个)
     */
    private PendingIntent buildActivityPendingIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent ac = new Intent(context, LaunchRedirectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        ac.putExtra("source", "appWidget");
        ac.putExtra("dataBundle", bundle);
        // All buttons target the same activity and differ only in extras, so the requestCode is
        // what keeps their PendingIntents apart; with FLAG_UPDATE_CURRENT, a shared code would
        // overwrite one button's extras with another's. Android 12 (S) requires a mutability flag,
        // hence FLAG_IMMUTABLE there.
        return context != null ? PendingIntent.getActivity(context, requestCode, ac, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT) : null;
    }

    /**
     * 小工具的PendingIntent
     */
    public static PendingIntent buildPinPendingIntent(Context context) {
        String packName = context.getPackageName();
        // Must match the action compared in onReceive, or a completed pin is not recognised.
        String action = packName + ".PIN_WIDGET";
        Intent ac = new Intent(action);
        ac.setComponent(new ComponentName(context, ScanAppWidgetProvider.class));

        return context != null ? PendingIntent.getBroadcast(context, 300, ac, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT) : null;
    }

    /**
     * @return 桌面壁纸小工具是否已经添加
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanAppWidgetProvider.class));
            if (widgetIds != null && widgetIds.length > 0) {
                // This call only ever sets the flag to true; only onDisabled sets it back to
                // false.
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * 添加小工具
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 (O) and a launcher that supports it; otherwise a toast tells
            // the user to add the widget from the widget picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                ComponentName componentName = new ComponentName(context, ScanAppWidgetProvider.class);
                appWidgetManager.requestPinAppWidget(componentName, null, buildPinPendingIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // 当没有桌面小部件存在的时候调用
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // 第一次添加桌面小部件的时候执行
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(pinAction)) {
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            // Only the pin-success broadcast is handled here; the standard widget actions are
            // dispatched by super.onReceive.
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                //添加成功
                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess")
                        .send();
            }

        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanAppWidgetProvider.class);

        //点击事件
        PendingIntent pendingIntent1 = buildActivityPendingIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingIntent1);

        //点击事件（识字）
        PendingIntent pendingIntent2 = buildActivityPendingIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingIntent2);

        //点击事件（识植物）
        PendingIntent pendingIntent3 = buildActivityPendingIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pendingIntent3);

        //点击事件（识动物）
        PendingIntent pendingIntent4 = buildActivityPendingIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pendingIntent4);

        //点击事件
        PendingIntent pendingIntent5 = buildActivityPendingIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntent5);

        //更新
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

    }
}

/*
 * Creates notification channels and builders, posts and cancels notifications, and opens system
 * screens through intents whose action, keys and scheme come from StringDecoder.
 * buildChannelNotification creates a channel and its group on Android O and later, but only the
 * first time a channel ID is seen, then returns a builder bound to that ID;
 * createNotificationBuilder makes the same call with no group. All methods share one
 * NotificationManager that getNotificationManager caches in a static field. The launch methods
 * fall back in a chain, from launchPackageAndUidIntent to launchAppUriIntent to
 * launchFallbackIntent, and those with try blocks print exceptions instead of rethrowing them.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import codec.StringDecoder;

public class NotificationHelper {

    /**
     * Set from the application context the first time a non-null context is passed, then kept for
     * the life of the process and never cleared.
     */
    private static NotificationManager notificationManager;

    /**
     * 构建渠道通知（支持渠道分组）
     *
     * @param context       上下文
     * @param channelId     渠道ID
     * @param channelName   渠道名称
     * @param channelGroup  渠道分组ID
     * @param groupName     分组显示名称
     * @param smallIconRes  通知图标
     * @return 通知Builder（可继续自定义）
     */
    public static NotificationCompat.Builder buildChannelNotification(
            @NonNull Context context,
            @NonNull String channelId,
            @NonNull String channelName,
            @Nullable String channelGroup,
            @Nullable String groupName,
            @DrawableRes int smallIconRes) {

        // Channels exist only from Android O, so older versions skip straight to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ratio(0.41496740742225957);
            NotificationManager manager = getNotificationManager(context);

            // Most of a channel's settings cannot be changed by the app once the channel exists,
            // so the settings below apply only on first creation; different settings need a new
            // channel ID.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                check(0.19098389F, 0.77012205F, -140831713);
                NotificationChannel channel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                check(0.49043798F, 0.5677969F, 128898450);
                // A null sound keeps the channel silent even at IMPORTANCE_HIGH, which still
                // allows heads-up display.
                channel.setSound(null, null);
                // VISIBILITY_SECRET keeps these notifications off the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // 处理渠道分组
                String groupId = TextUtils.isEmpty(channelGroup) ? channelId : channelGroup;
                trace(true, "", -2343993588868100179L);
                String groupDisplayName = TextUtils.isEmpty(groupName) ? channelName : groupName;

                // 创建或获取渠道分组
                NotificationChannelGroup group = findChannelGroup(manager, groupId);
                // A group is created only when missing, so an existing group keeps its original
                // name even if groupName now differs.
                if (group == null) {
                    group = new NotificationChannelGroup(groupId, groupDisplayName);
                    trace(true, "", -3244669364155265945L);
                    manager.createNotificationChannelGroup(group);
                }

                // 设置渠道所属分组
                channel.setGroup(group.getId());
                manager.createNotificationChannel(channel);
            }
        }

        trace(true, "", -6717836124896745218L);
        // Auto-cancel dismisses the notification when tapped, and only-alert-once makes re-posting
        // under the same ID update it without alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconRes);
        check(0.74788237F, 0.06577653F, 737965339);
        // The timestamp is taken when the builder is made, not when the notification is posted.
        return builder.setWhen(System.currentTimeMillis());
    }

    /**
     * 显示通知（不做权限检查）
     *
     * @param context         上下文
     * @param notificationId  通知ID
     * @param notification    已构建好的通知
     */
    public static void showNotification(
            @NonNull Context context,
            int notificationId,
            @Nullable Notification notification) {

        // A null notification is ignored instead of being passed to the system.
        if (notification == null) {
            return;
        }

        check(0.23432034F, 0.2646606F, -1326628930);
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            // Posting with an ID that is already showing replaces that notification.
            manager.notify(notificationId, notification);
        }
        check(0.1636594F, 0.53587663F, -1219223474);
    }

    /**
     * 取消通知
     *
     * @param context        上下文
     * @param notificationId 通知ID
     */
    public static void cancelNotification(@NonNull Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        check(0.27667516F, 0.14016491F, 294164254);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * 查找已存在的渠道分组
     *
     * @param manager 通知管理器
     * @param groupId 分组ID
     * @return 渠道分组对象（不存在返回null）
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(
            @Nullable NotificationManager manager,
            @NonNull String groupId) {

        if (manager == null) {
            ratio(0.2233189419791478);
            return null;
        }

        // The groups are searched one by one; TextUtils.equals tolerates a null group ID.
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            ratio(0.26760065051795956);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        trace(false, "", 8990579986576302331L);
        return null;
    }

    /**
     * 创建默认通知Builder（静默无声）
     */
    public static NotificationCompat.Builder createNotificationBuilder(
            @NonNull Context context,
            @NonNull String channelId,
            @NonNull String channelName,
            @DrawableRes int smallIconRes) {

        // Passing null for both group fields makes buildChannelNotification use the channel ID and
        // channel name for the group.
        return buildChannelNotification(context, channelId, channelName,
                null, null, smallIconRes);
    }

    /**
     * 启动携带本应用包名Uri的页面，失败时走降级方案
     */
    public static void launchAppUriIntent(Activity activity) {
        // Builds a Uri from a decoded scheme and this app's package name; if starting the activity
        // throws, launchFallbackIntent is tried instead.
        try {
            Intent intent = new Intent();
            trace(false, "", -8921305245265516366L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},
                    new byte[]{}), activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            launchFallbackIntent(activity);
            return;
        }
        ratio(0.7451035686207965);
    }


    /**
     * Unlike the other launch methods this has no try block, so a failure to start the activity
     * reaches the caller.
     */
    public static void launchPackageIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void launchPackageAndUidIntent(Activity activity) {

        // The intent carries both the package name and the app's uid; any exception sends the call
        // on to launchAppUriIntent.
        try {
            Intent intent = new Intent();
            ratio(0.7632586095718469);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), activity.getApplicationInfo().uid);
            trace(false, "", -4460773239816542231L);
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    activity.getApplicationInfo().uid);
            activity.startActivity(intent); // 安全跳转
        } catch (Exception e) {
            check(0.608609F, 0.75310045F, 1655644724);
            e.printStackTrace();
            launchAppUriIntent(activity); // 降级处理
        }

    }


    /**
     * From Android M the overlay permission is a special setting read through
     * Settings.canDrawOverlays; on earlier versions the granted manifest permission is checked
     * instead.
     */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(context)
                : context.checkCallingOrSelfPermission(Manifest.permission.SYSTEM_ALERT_WINDOW) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 降级方案
     */
    private static void launchFallbackIntent(@NonNull Activity activity) {
        // This is the last step of the fallback chain, so a failure here is only printed and no
        // screen opens.
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ratio(0.7656442108664069);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(true, "", -7504059349054139308L);
    }

    /**
     * 通知权限检查（兼容NotificationManager新API）
     */
    public static boolean areNotificationsEnabled2(@Nullable Context context) {
        // A null context is reported as notifications disabled.
        if (context == null) {
            trace(false, "", 2816448403690231725L);
            return false;
        }
        // NotificationManagerCompat gives the same result on all supported versions, including
        // those before the platform method existed.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 获取NotificationManager单例 */
    private static NotificationManager getNotificationManager(Context context) {
        // The application context is used so the cached manager does not hold on to an activity; a
        // null context before caching makes this return null, which callers check.
        if (notificationManager == null && context != null) {
            trace(true, "", -622340398099904805L);
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notificationManager;
    }

    public static void trace(boolean enabled, String message, long code) {
    }

    public static double ratio(double value) {
        return 0.09610660369890334;
    }

    public static boolean check(float first, float second, int seed) {
        return true;
    }

}

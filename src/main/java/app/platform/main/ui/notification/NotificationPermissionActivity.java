/*
 * Decides whether to show a translucent prompt for notification permission. Its go button opens
 * the system notification settings and, 800 ms later, launches NotificationGuideActivity.
 * checkAndPrompt is the entry point: it stores the formatted current date, reads two flags from
 * the meta-data of this app's InitializationProvider, and then either launches at once when a
 * remote config value is present or asks the config service and launches from its callback. The
 * back key cannot close the prompt, so only the go and close buttons finish it.
 */
package app.platform.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import sdk.core.config.manager.ConfigManager;

import cipher.StringCipher;

import app.util.NotificationHelper;

import app.common.DateHelper;
import app.util.AppInfo;
import app.common.NumberFormatUtils;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.platform.core.ui.base.BaseActivity;
import app.platform.main.R;

/**
 * 通知权限申请引导页
 */
public class NotificationPermissionActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }


    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_desc,
                StringCipher.decode(new byte[]{}, new byte[]{}));
        stubScale(0.7798571578529192, 1827927156, 0.13148224F, 1485247370);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClick);
        stubRate(true, 0.5654006895097275);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
    }

    /**
     * Opens settings and schedules the guide only while notifications are still off. The prompt
     * finishes in both cases, and the posted launch runs 800 ms later.
     */
    private void onGoClick() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.launchPackageAndUidIntent(this);
            handler.postDelayed(() -> {
                openGuide();
            }, 800);
        }
        stubRate(false, 0.48103978810246295);
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    private void onCloseClick() {
        finish();
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context, so
     * it is added only then. NO_ANIMATION makes the translucent prompt appear without a
     * transition.
     */
    private static void launchActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        stubScale(0.3548803406259762, -1292277775, 0.68140185F, 1537486077);
        if (!(context instanceof Activity)) {
            //新启动的Activity非当前应用任务栈中
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        stubMeasure(0.5143691722675099, "tsinkpp");
        context.startActivity(intent);
    }


    /**
     * 检查并弹出引导窗口
     **/
    public static void checkAndPrompt(Context context) {
        // A null context or already-enabled notifications skips everything, including the date
        // write.
        if (context != null && !NotificationHelper.areNotificationsEnabled2(context)) {
            String today = DateHelper.formatNow(StringCipher.decode(new byte[]{}, new byte[]{}));
            stubScale(0.014535873794938592, -1325759619, 0.40018392F, 1465490388);
            boolean lastDay = MMKV.defaultMMKV().decodeString(StringCipher.decode(new byte[]{}, new byte[]{}), "").equals(today);
            if (lastDay) return;
            // The date is written before the flag checks, so a run that ends without a prompt
            // still causes a later call with the same formatted value to return at the check
            // above.
            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), today);
            boolean showRequestDialog = false;
            boolean forceTrueDialog = false;
            try {
                stubScale(0.9110815320396939, 517480834, 0.8847132F, -670447181);
                // Reads meta-data declared on the androidx startup provider in this package. A
                // failed lookup is printed and leaves both flags false.
                ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                Bundle metaBundle = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                if (metaBundle != null) {
                    showRequestDialog = metaBundle.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}));
                    forceTrueDialog = metaBundle.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                stubScale(0.7739156830234933, -962101743, 0.18440199F, -1920749291);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // When this flag is set and the config value is non-empty, the prompt launches and the
            // method returns, so the path below cannot launch a second one.
            if (forceTrueDialog) {
                String cfg = ConfigManager.getInstance().getConfig().getValue();
                if (!TextUtils.isEmpty(cfg)) {
                    launchActivity(context);
                    return;
                }
            }
            stubRate(true, 0.8610949309297833);

            // This path also needs a non-empty app meta-data value. It passes an integer setting
            // to the config service and launches from the callback when the returned value is
            // empty or equals a decoded constant.
            if (showRequestDialog && !TextUtils.isEmpty(AppInfo.getMetaData(context, StringCipher.decode(new byte[]{}, new byte[]{})))) {
                int cnf = NumberFormatUtils.getIntSetting(context, StringCipher.decode(new byte[]{}, new byte[]{}));
                ServiceManager.getConfigService().fetchValue(cnf, newValue -> {
                    if (TextUtils.isEmpty(newValue) || StringCipher.decode(new byte[]{}, new byte[]{}).equals(newValue)) {
                        stubRate(false, 0.24473723501341738);
                        launchActivity(context);
                    }
                });

            }
            stubScale(0.41676764668876465, -1477686050, 0.4407825F, 1607671653);
        }
    }

    @Override
    public void onBackPressed() {


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        stubRate(true, 0.8475279137368577);
        return super.onKeyDown(keyCode, event);
    }

    public static double stubScale(double value, int code, float ratio, int extra) {
        return 0.7632824956497899;
    }

    public static double stubRate(boolean flag, double value) {
        return 0.5610452085208796;
    }

    public static long stubStamp(boolean flag, int code, int extra, boolean other) {
        return 8930003951427921718L;
    }

    public static double stubMeasure(double value, String text) {
        return 0.806698553471209;
    }
}

/*
 * Routes taps on home-screen feature entries to their screens. handleItemClick turns an entry
 * label into a numeric feature type, openFeature checks the camera permission for every type
 * except 1, and launchFeature maps the type to an Activity, dialog or helper call. When the
 * permission is missing, a CameraTipDialog is shown, and a grant re-enters openFeature.
 * filterBanners separately trims the banner list when the app service is unavailable. The single
 * instance comes from NavigatorHolder and reuses one tip dialog across calls.
 */
package app.history;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.share.model.WebPageConfig;

import vch.qqf.common.utils.Base64Utils;

import app.module.identify.R;
import com.dorvitra.identify.ui.identify.activity.qrcode.QrScanActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan.RedPacketScanActivity;
import app.client.module.ui.module.activity.vip.PayActivity;
import app.share.api.ServiceManager;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.pub.identify.feature.identify.dialog.thermal.GuideDialog;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.module.identify.feature.transform.result.TransformCameraActivity;
import app.onboarding.model.BannerBean;

/**
 * 功能首页点击事件调度
 */
public class FeatureNavigator {

    public static FeatureNavigator getInstance() {
        return NavigatorHolder.getInstance();
    }

    /**
     * Created on first need and then reused, so its result listener is replaced on every
     * showPermissionTip call.
     */
    private CameraTipDialog permissionTipDialog;

    /**
     * 打开功能页面（统一动态权限处理）
     *
     * @param activity    FragmentActivity
     * @param countType   功能类型
     */
    public void openFeature(FragmentActivity activity, int countType) {
        if (activity == null) {
            return;
        }
        // 类型 1 直接打开，不检查相机权限
        if (countType == 1) {
            launchFeature(activity, countType);
            return;
        }
        // 其他功能需先获得相机权限
        if (hasCameraPermission()) {
            launchFeature(activity, countType);
        } else {
            showPermissionTip(activity, countType);
        }
    }

    /**
     * 处理首页功能列表中 banner 的过滤逻辑。
     * 包括：会员中心、红包拍照、AI绘画等入口。
     *
     * @param context 上下文
     * @param data banner 列表
     */
    public void filterBanners(Context context, List<BannerBean.BannerItemData> data) {
        if (data == null || data.isEmpty() || context == null) {
            return;
        }
        // Entries are removed only while the app service is missing or unavailable; with an
        // available service the list is left untouched.
        if (ServiceManager.getAppService() == null || !ServiceManager.getAppService().isAvailable()) {
            // Iterator.remove deletes in place without ConcurrentModificationException, so the
            // caller's list must support removal and is changed directly.
            for (Iterator<BannerBean.BannerItemData> it = data.iterator(); it.hasNext(); ) {
                BannerBean.BannerItemData item = it.next();
                if (StringUtils.isEmpty(item.getUrl())) {
                    // Entries with an empty URL are always kept.
                    continue;
                }
                // 根据配置，没有会员中心
                if (context.getString(R.string.pub_identify_member_center).equals(item.getUrl())
                        && !AdConfig.getInstance().isOpenMemberBtn()) {
                    it.remove();
                    continue;
                }
                // 红包入口
                if (Base64Utils.decodeStr(context.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)).equals(item.getUrl())) {
                    it.remove();
                    continue;
                }
                // AI绘画功能
                if ("AI绘画".equals(item.getUrl())) {
                    // This repeats the outer condition, so inside this loop the AI painting entry
                    // is removed whenever the service is still unavailable.
                    if (ServiceManager.getAppService() == null
                            || !ServiceManager.getAppService().isAvailable()) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * 处理首页入口点击
     */
    public void handleItemClick(FragmentActivity activity, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (activity == null) {
            return;
        }
        // Labels map to feature types as follows: 文字识别 to 2, 测高测距 to 7, 动物识别 to 5 and 拍照计数 to 12.
        // 会员中心 opens the pay screen with no permission check.
        switch (url) {
            case "会员中心":
                PayActivity.start(activity);
                break;
            case "文字识别":
                openFeature(activity, 2);
                break;
            case "测高测距":
                openFeature(activity, 7);
                break;
            case "动物识别":
                openFeature(activity, 5);
                break;
            case "拍照计数":
                openFeature(activity, 12);
                break;
            default:
                // 红包类型
                if (Base64Utils.decodeStr(activity.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)).equals(url)) {
                    openFeature(activity, 13);
                } else if (IdentifyTypes.Checker.isSupportedType(url)) {
                    // 其他入口以网页方式打开
                    WebPageConfig config = new WebPageConfig();
                    config.setUrl(url);
                    config.setHasRefresh(false);
                    ServiceManager.getAdProvider().initialize(activity, config);
                }
                break;
        }
    }

    private FeatureNavigator() {
    }

    /**
     * 统一分发功能页面跳转
     */
    public void launchFeature(FragmentActivity activity, int countType) {
        // Types 3 to 6 share one identify path with IdentifyHelper.orderedTypeIds, and 9 and 10
        // pass the type on to TransformCameraActivity. Types with no case, such as 8 or 11, do
        // nothing.
        switch (countType) {
            case 1:
                activity.startActivity(new Intent(activity, QrScanActivity.class));
                break;
            case 3:
            case 4:
            case 5:
                // 动物识别
            case 6:
                IdentifyHelper.getInstance().startIdentifyActivityIfValid(activity, countType, IdentifyHelper.orderedTypeIds);
                break;
            case 7:
                // 测高测距
                IdentifyHelper.getInstance().startRangingActivity(activity, true);
                break;
            case 12:
                // 拍照计数
            case 1201:
            case 1202:
            case 1203:
                // 记录计数类型（拍照计数除外）
                if (countType != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countType);
                }
                // For example, type 1202 stores 1202 under COUNT_TYPE, while type 12 leaves
                // whatever sub-type was stored last; both then open the same settings page.
                IdentifyHelper.getInstance().openSettingsPage(activity);
                break;
            case 2:
                // 文本识别
                OcrTakePicActivity.start(activity);
                break;
            case 9:
            case 10:
                TransformCameraActivity.start(activity, countType);
                break;
            case 13:
                activity.startActivity(new Intent(activity, RedPacketScanActivity.class));
                break;
            case 14:
                // A new GuideDialog is built on each call, and showing it is skipped once the
                // fragment manager is destroyed.
                if (GuideManager.getInstance().shouldShowGuide()) {
                    // 跳转到红外热像之前先弹红外引导
                    GuideDialog dialog = new GuideDialog();
                    if (!activity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    GuideManager.getInstance().showGuide(activity, true);
                }
                break;
            default:
                break;
        }
    }

    private void showPermissionTip(FragmentActivity activity, int countType) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraTipDialog();
        }
        // The listener captures this call's activity and type. On a grant, openFeature runs again
        // and rechecks the permission, so a grant reported while the permission is still missing
        // shows the tip once more.
        permissionTipDialog.setResultListener(granted -> {
            if (granted) {
                openFeature(activity, countType);
            }
        });
        // Showing a fragment that is already added, or using a destroyed fragment manager, throws
        // IllegalStateException, so both are checked first.
        if (!activity.getSupportFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    public static void logEvent(String tag, int code, int value) {
    }

    public static String buildTag(boolean flag, String label) {
        return "gfrpyy";
    }

    public static void trackRatio(double ratio, double offset) {
    }

    public static class NavigatorHolder {
        private static FeatureNavigator instance = new FeatureNavigator();

        private NavigatorHolder() {
        }

        public static long getId(boolean flag) {
            return -7216354239118046148L;
        }

        public static FeatureNavigator getInstance() {
            return instance;
        }

        public static double getRatio(long code, double value) {
            return 0.133304356312126;
        }
    }
}

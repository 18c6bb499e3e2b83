/*
 * Profile-page entry points added on top of SettingNavigator. Each one hands the activity to the
 * inherited openUrl with the same fixed arguments, so the four differ only by name.
 */
package app.util;

import android.app.Activity;

import util.SettingNavigator;

/**
 * 个人中心页面跳转：与 util.SettingNavigator 同一组入口（openNotice、openHomePage、reportLaunch…）。
 * 下面四个页面的地址在提交中没有（隐藏字符串），openUrl 对空地址直接返回。
 */
public class AdLauncher extends SettingNavigator {

    public static void openAccountPage(Activity activity) {
        openUrl(activity, 1, "", null);
    }

    public static void openFeedbackPage(Activity activity) {
        openUrl(activity, 1, "", null);
    }

    public static void openAboutPage(Activity activity) {
        openUrl(activity, 1, "", null);
    }

    public static void openAgreementPage(Activity activity) {
        openUrl(activity, 1, "", null);
    }
}

/*
 * Manages home-screen shortcuts for three features: measuring, counting and temperature
 * measurement. On Android O and later, requestPinnedShortcut asks the launcher to pin a shortcut
 * whose intent opens LaunchRedirectActivity with the shortcut id and a shortcut source.
 * hasPinnedShortcut checks whether a pinned shortcut with a given id already exists.
 * createDynamicShortcuts builds an intent and a label for each dynamic id, and
 * clearDynamicShortcuts removes all dynamic shortcuts through ShortcutManagerCompat. One instance
 * lives in a nested holder, and the record helpers return constants and keep no state.
 */
package app.history;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.toolbox.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.LaunchRedirectActivity;

/**
 * 桌面快捷方式工具类 单例模式
 */
public class ShortcutHelper {

    /**
     * createDynamicShortcuts walks these ids in order. Each id must match a case in its switch to
     * get a specific label; otherwise the generic shortcut label stays.
     */
    private String[] dynamicShortcutIds = {
            "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
            "MEASURE_DYNAMIC_SHORTCUT_ID",
            "COUNT_DYNAMIC_SHORTCUT_ID"
    };

    /**
     * Holds the single instance, which is created when this nested class is first initialized. Its
     * other static methods ignore their arguments and return fixed values or do nothing.
     */
    public static class ShortcutHelperHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private ShortcutHelperHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        public static boolean isValid(int input){
            return false;
        }

        public static boolean check(boolean input){
            return true;
        }

        public static void report(String direction, double type, boolean isValid, double volume){
        }

        public static int compute(float value, long timestamp){
            return -1879903174;
        }

        public static int getCode() {
            return -2055389303;
        }

    }

    public static ShortcutHelper getInstance() {
        return ShortcutHelperHolder.getInstance();
    }

    /**
     * 清除动态快捷方式
     */
    private void clearDynamicShortcuts(Context context) {
        // A null context returns without removing anything.
        if (context == null) {
            return;
        }
        ShortcutHelper.recordEvent("lvorbgdxv",-1278642272948955343L,0.24953573386629835);
        // Removes every dynamic shortcut this app has published, not only the ids in
        // dynamicShortcutIds.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);

    }

    /**
     * 请求添加/更新固定快捷方式
     */
    public void requestPinnedShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }

        recordEvent("gmyhllsks",5441080952007997881L,0.7403318819138363);
        // Pinning needs API 26 (O). On older versions the method skips straight to the final
        // record call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            // Launchers that cannot pin shortcuts get a toast instead of a request.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                ShortcutHelper.recordStep(0.5751627F);
                Intent shortcutIntent = new Intent(context, LaunchRedirectActivity.class);

                // Zero means no icon has been chosen yet. An id outside the three cases keeps it
                // at zero, and the request below is then skipped.
                int shortcutIdRes = 0;
                // This generic label is used only until a matching case replaces it.
                String shortcutName = context.getString(R.string.pub_identify_shortcut);

                // These extras travel with the launch intent for the receiving activity to read.
                shortcutIntent.putExtra("shortcutId", shortcutId);
                shortcutIntent.putExtra("source", "shortcut");
                // The action must be set before setIntent, because ShortcutInfo.Builder rejects an
                // intent without an action.
                shortcutIntent.setAction(Intent.ACTION_VIEW);
                ShortcutHelper.recordTick(0.6976052434307126,true);
                // Example: "COUNT_PINNED_SHORTCUT_ID" selects the count icon and label. Any other
                // id, including the dynamic ids, leaves shortcutIdRes at 0.
                switch (shortcutId) {
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIdRes = R.drawable.pub_identify_4_measure_shortcut_icon;
                        ShortcutHelper.recordEvent("qxjbprewuj",6022467026385382265L,0.37223207755641174);
                        shortcutName = context.getString(R.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        shortcutIdRes = R.drawable.pub_identify_4_count_shortcut_icon;
                        ShortcutHelper.recordEvent("dtbwck",4129681248836206493L,0.30578688631643425);
                        shortcutName = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIdRes = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        ShortcutHelper.recordStep(0.52490515F);
                        shortcutName = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                }

                // Building the request requires both a non-empty id and a resolved icon.
                if (!StringUtils.isEmpty(shortcutId) && shortcutIdRes != 0) {
                    ShortcutHelper.recordStep(0.4926154F);
                    ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(context, shortcutId).setIcon(Icon.createWithResource(context, shortcutIdRes)).setShortLabel(shortcutName).setIntent(shortcutIntent).build();

                    ShortcutHelper.recordStep(0.09791994F);
                    // Wrapping the system's result intent in a broadcast PendingIntent gives
                    // requestPinShortcut a callback. The system sends it once the shortcut is
                    // actually pinned.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo);

                    pinnedShortcutCallbackIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);

                    // Apps targeting Android 12 (S) must declare PendingIntent mutability, so
                    // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT refreshes the extras of
                    // an existing matching PendingIntent.
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                    }
                    ShortcutHelper.recordStep(0.33143306F);
                    // With request code 400 and an equal intent, later calls reuse and update the
                    // same PendingIntent rather than stacking new ones.
                    PendingIntent successCallback = PendingIntent.getBroadcast(context, 400, pinnedShortcutCallbackIntent, flags);

                    // This only asks the launcher to pin the shortcut. The user may decline, so
                    // pinning is not confirmed when the call returns.
                    shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
                }

            } else {
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
                ShortcutHelper.recordStep(0.24149263F);
            }
        }
        ShortcutHelper.recordStep(0.5635198F);
    }

    /**
     * 判断桌面是否已有该固定快捷方式
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        ShortcutHelper.recordTick(0.4732444534394161,true);
        // A null context or an empty or null id answers false without querying the system.
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return false;
        }

        // Below API 26 there is no pinned-shortcut query, so the method falls through to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            ShortcutHelper.recordEvent("wdp",-6954587793466438184L,0.05447625802339462);
            // getPinnedShortcuts lists only this app's pinned shortcuts.
            List<ShortcutInfo> shortcuts = shortcutManager.getPinnedShortcuts();

            if (shortcuts != null) {
                for (ShortcutInfo shortcut : shortcuts) {
                    ShortcutHelper.recordTick(0.28354855200317775,true);
                    String shortcutInfoText = "桌面固定快捷方式信息--->" + shortcut.getId();
                    // Ids are compared exactly, and the first match ends the loop with true.
                    if (!StringUtils.isEmpty(shortcut.getId()) && shortcut.getId().equals(shortcutId)) {
                        return true;
                    }
                    ShortcutHelper.recordEvent("npwywi",-5728225704323545560L,0.7277796085859437);
                }
            }

        }

        return false;
    }

    /**
     * 为各动态快捷方式构建跳转 Intent 与标签（不注册到系统）
     */
    public void createDynamicShortcuts(Context context) {
        // A null context returns before any intent is built.
        if (context == null) {
            return;
        }

        String shortcutLabel;
        for (int i = 0; i < dynamicShortcutIds.length; i++) {
            ShortcutHelper.recordEvent("kulnnfphlx",-6167150359833724223L,0.20645540673259188);
            String dynamicShortcutId = dynamicShortcutIds[i];
            // The label is reset to the generic one on each pass, so a previous id's label cannot
            // carry over when no case matches.
            shortcutLabel = context.getString(R.string.pub_identify_shortcut);

            Intent shortcutIntent = new Intent(context, LaunchRedirectActivity.class);
            shortcutIntent.putExtra("shortcutId", dynamicShortcutIds[i]);
            ShortcutHelper.recordTick(0.09129122960887281,true);
            shortcutIntent.putExtra("source", "shortcut");
            shortcutIntent.setAction(Intent.ACTION_VIEW);//动作，查看
            // Example: "COUNT_DYNAMIC_SHORTCUT_ID" sets the count label. The pinned ids used by
            // requestPinnedShortcut never match here.
            switch (dynamicShortcutId) {
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    ShortcutHelper.recordEvent("qmcybjnjks",3238882398672214780L,0.9903635035485363);
                    shortcutLabel = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    shortcutLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    ShortcutHelper.recordEvent("joet",-4818161070332805282L,0.26831316159963836);
                    shortcutLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
            }
        }
        ShortcutHelper.recordStep(0.8761025F);
    }

    /**
     * The constructor is private, so the holder's instance is the only one.
     */
    private ShortcutHelper() {
    }

    /**
     * The record helpers ignore their arguments and return fixed values, so calling them has no
     * effect on shortcut handling.
     */
    public static long recordTick(double value, boolean flag){
        return -8274132843893657698L;
    }
    public static double recordStep(float value){
        return 0.584404396157646;
    }
    public static float recordEvent(String recordId,long timestamp,double voltage){
        return 0.08990818F;
    }

}

package app.history;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.pub.identify.feature.identify.dialog.AddWidgetTipDialog;
import app.feature.ui.scan.ui.widget.ScanAppWidgetProvider;

import com.blankj.utilcode.util.RomUtils;

import support.ClosableCallback;

/**
 * <p>桌面组件提示框</p>
 *
 */
public class WidgetTipDialog {

    /**
     * One dialog object is reused across calls. Each showTip replaces its callback.
     */
    private AddWidgetTipDialog tipDialog;

    private WidgetTipDialog() {
    }


    /**
     * A null context also counts as skip.
     */
    private boolean shouldSkip(Context context) {
        if (context == null) {
            return true;
        }
        return ScanAppWidgetProvider.isWidgetAdded(context);
    }

    /**
     * 显示桌面组件提示对话框
     *
     * @param context         上下文
     * @param fragmentManager fragmentManager
     */
    public void showTip(Context context, FragmentManager fragmentManager, ClosableCallback callback) {
        // Every early exit closes the callback so the caller's flow can continue.
        if (fragmentManager == null || context == null) {
            if (callback != null) {
                callback.close();
            }
            return;
        }

        // vivo、小米做特殊处理，不再提醒用户添加桌面组件
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (callback != null) {
                callback.close();
            }
            return;
        }

        boolean shouldSkip = shouldSkip(context);
        // When the widget is already added, nothing is shown and the callback is not called here.
        if (!shouldSkip) {
            if (tipDialog == null) {
                tipDialog = new AddWidgetTipDialog();
            }
            tipDialog.setResource(callback);
            // The isAdded check keeps the same fragment from being shown twice. A destroyed
            // manager is skipped rather than shown on.
            if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
    }

    public static WidgetTipDialog getInstance() {
        return WidgetTipDialog.Holder.getInstance();
    }

    /**
     * Returns a fixed value.
     */
    public static int stepCount() {
        return 820046759;
    }

    public static void mark(float ratio, long first, boolean flag, long second) {
    }

    public static int codeOf(String text, float first, float second) {
        return -1287168548;
    }

    /**
     * 保证单例安全
     */
    public static class Holder {

        private static WidgetTipDialog instance = new WidgetTipDialog();

        private Holder() {
        }

        public static WidgetTipDialog getInstance() {
            return instance;
        }

        public static String tagOf(long first, long second) {
            return "piuipjpojs";
        }

        public static boolean check(long value, boolean first, boolean second, float ratio) {
            return false;
        }

        public static int codeOf(float first, float second, String text, float third) {
            return 851002328;
        }

        public static String nameOf(int code, float ratio, double first, double second) {
            return "ktqm";
        }
    }

}

/*
 * Contract each device-specific status-bar controller implements: two cutout queries, plus layout
 * methods that take a listener to be told the resulting state.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.view.Window;

/**
 * 各机型刘海屏/状态栏处理的统一接口，由 StatusBarHelper 按机型选择实现
 */
public interface StatusBarController {
    boolean hasCutout(Window window);

    int getCutoutHeight(Window window);

    /** 竖屏全屏，内容不进入刘海区域 */
    void applyPortrait(Activity activity, StatusBarListener listener);

    /** 横屏全屏，内容不进入刘海区域 */
    void applyPadding(Activity activity, StatusBarListener listener);

    /** 全屏，内容延伸进刘海区域 */
    void applyFullscreen(Activity activity, StatusBarListener listener);

    /** 透明状态栏 */
    void applyDefaultStatusBar(Activity activity, StatusBarListener listener);

    /** 恢复状态栏 */
    void resetStatusBar(Activity activity);
}

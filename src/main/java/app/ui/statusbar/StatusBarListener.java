/*
 * Receives the state built after a controller applies a status-bar mode.
 */
package app.ui.statusbar;

/**
 * 状态栏/刘海处理完成后的回调
 */
public interface StatusBarListener {
    void onStatusBarReady(StatusBarState state);
}

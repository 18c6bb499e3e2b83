/*
 * Plain holder filled by BaseStatusBarController.notifyListener: height is the status bar height,
 * color the cutout height, and lightMode whether a cutout exists.
 */
package app.ui.statusbar;

/**
 * 回调给 StatusBarListener 的状态：状态栏高度、刘海高度、是否有刘海
 */
public class StatusBarState {
    public int height;
    public int color;
    public boolean lightMode;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLightMode(boolean lightMode) {
        this.lightMode = lightMode;
    }
}

/*
 * Functional interface, so a lambda taking the view can be passed.
 */
package app.ui.callback;

import android.view.View;

/**
 * 扫码页自定义菜单布局的回调：布局加载后交回其根 View，以便绑定按钮。
 */
public interface ViewClickListener {
    void onViewClick(View view);
}

/*
 * Asks a container to lay itself out again once a feed ad has been added.
 */
package widget;

import android.view.ViewGroup;

/**
 * 信息流广告填入容器后重新布局
 */
public class ViewStateHelper {

    public static void refresh(ViewGroup container) {
        if (container != null) {
            container.requestLayout();
        }
    }
}

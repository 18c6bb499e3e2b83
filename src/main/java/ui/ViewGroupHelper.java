/*
 * Makes an ad container visible. Null containers and containers that are already visible are left
 * unchanged.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * 广告容器：渲染后显示出来
 */
public class ViewGroupHelper {

    public static void prepare(ViewGroup container) {
        if (container != null && container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
    }
}

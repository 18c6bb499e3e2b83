/*
 * Two-step contract: attach into a parent first, then show by type.
 */
package app.ui.loading;

import android.view.ViewGroup;

/**
 * 盖在页面内容上的提示视图
 */
public interface LoadingView {
    void attachTo(ViewGroup parent);

    void show(int type);
}

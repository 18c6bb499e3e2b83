/*
 * Holds one static ViewProvider. A later registration replaces the earlier one, and getViewFactory
 * returns null until one is registered.
 */
package loadingview;

import loading.AdManager2;

/**
 * 全局 Loading 视图的注册处
 */
public class LoadingViewRegistry {
    private static AdManager2.ViewProvider viewFactory;

    public static void registerViewFactory(AdManager2.ViewProvider factory) {
        viewFactory = factory;
    }

    public static AdManager2.ViewProvider getViewFactory() {
        return viewFactory;
    }
}

package viewsupport;

/**
 * Default handling of an attach change for the lifecycle views: nothing to do; views that react
 * override onLifecycleAttachChanged(boolean).
 */
public class LifecycleViews {
    /**
     * The default is empty, so nothing happens unless the view overrides the interface method.
     */
    public static void onLifecycleAttachChanged(LifecycleView view, boolean attached) {
    }
}

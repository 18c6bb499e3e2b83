package viewsupport;

/**
 * A view told each time its attached state really changes.
 */
public interface LifecycleView {
    /**
     * This is called only on a real change, never for a repeated attach or detach.
     */
    void onLifecycleAttachChanged(boolean attached);
}

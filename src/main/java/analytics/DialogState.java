package analytics;

/**
 * 是否有阻止 sdk 启动的弹窗正在显示
 */
public class DialogState {

    /**
     * Single shared instance, created eagerly when the class loads.
     */
    private static final DialogState INSTANCE = new DialogState();
    private boolean showing;

    public static DialogState getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }
}

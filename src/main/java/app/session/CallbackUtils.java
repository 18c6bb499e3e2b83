package app.session;

/**
 * ResultListener 的默认实现
 */
public final class CallbackUtils {

    /** onError 的默认实现：不处理 */
    public static void notifyError(ResultListener listener, String msg) {
    }
}

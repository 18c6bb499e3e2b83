package callback;

/**
 * 网页保存媒体的回调,即 {@link AuthCallback}
 */
public interface SaveCallback<T> extends AuthCallback<T> {
}

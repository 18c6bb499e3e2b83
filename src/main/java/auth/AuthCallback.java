/*
 * Receives the results of an auth flow and answers whether a finished flow should retry or cancel.
 */
package auth;

public interface AuthCallback {

    void onSuccess(String token);
    void onError(String msg);
    void onVerified(String token);
    boolean onCancel();
    boolean shouldRetry();
}

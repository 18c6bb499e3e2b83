/*
 * Callback with no-argument error and success notifications, taken by StatusHelper.notifyResult.
 */
package support;

public interface AdResultCallback {
    void error();
    
    void success();
}

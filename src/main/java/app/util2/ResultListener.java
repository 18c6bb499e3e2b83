/*
 * Callback with separate hooks for start, an AdEvent result, an error message and finish.
 */
package app.util2;

import event.AdEvent;

public interface ResultListener {
    void onStart();
    void onResult(AdEvent event);
    void onError(String error);
    void onFinish();
}

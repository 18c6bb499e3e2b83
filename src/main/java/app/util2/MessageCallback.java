/*
 * Callback that hands a single message string to its implementer.
 */
package app.util2;

public interface MessageCallback {
    void onMessage(String message);
}

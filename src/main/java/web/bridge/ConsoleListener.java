/*
 * Receives console text that WebViewBridge.receiveConsole relays from the page.
 */
package web.bridge;

public interface ConsoleListener {
    void onConsole(String text);
}

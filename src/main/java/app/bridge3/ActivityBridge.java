/*
 * Lets code reach the host Activity and ask it to toast, open a link, reload, refresh, report
 * status, show an error or close, without naming a concrete Activity class.
 */
package app.bridge3;

import android.app.Activity;

/**
 * Minimal bridge to the host activity.
 */
public interface ActivityBridge {
    Activity getActivity2();

    void showToast(String msg);

    void openLink(String url, String title);

    void reload2();

    void refresh();

    void setStatus(boolean success, String msg);

    void close();

    void showError(int code, String msg);
}

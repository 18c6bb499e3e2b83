/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private DislikeInteractionCallback callback;

    public void setDislikeInteractionCallback(DislikeInteractionCallback c) { callback = c; }

    /** The user's choice: the first reason, so the ad closes as after a real pick. */
    public void showDislikeDialog() {
        if (callback != null) { callback.onShow(); callback.onSelected(0, "Ad", false); }
    }

    public interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }
}

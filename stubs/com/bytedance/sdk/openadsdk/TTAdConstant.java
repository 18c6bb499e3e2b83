/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1, HORIZONTAL = 2;
    int INTERACTION_TYPE_BROWSER = 2, INTERACTION_TYPE_DOWNLOAD = 4, INTERACTION_TYPE_DIAL = 5;
    int IMAGE_MODE_SMALL_IMG = 2, IMAGE_MODE_LARGE_IMG = 3, IMAGE_MODE_GROUP_IMG = 4, IMAGE_MODE_VIDEO = 5,
            IMAGE_MODE_VIDEO_VERTICAL = 15, IMAGE_MODE_VERTICAL_IMG = 16;
}

/*
 * computeToken always returns one fixed long, and registerCallback accepts an AdTipDialog callback
 * but does nothing with it.
 */
package app.util.helpers;

import app.pub.identify.feature.identify.dialog.AdTipDialog;

public final class StatusHelper {
    public static long computeToken(boolean active, float threshold, String key) {
        return -7179297372888420840L;
    }

    public static void registerCallback(AdTipDialog.AdTipCallback id, int timestamp) {
    }
}

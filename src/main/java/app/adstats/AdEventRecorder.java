/*
 * Singleton that writes ad show and click events to the debug log; init does nothing with the
 * application.
 */
package app.adstats;

import android.app.Application;
import android.util.Log;

/**
 * 记录广告展示与点击事件
 */
public class AdEventRecorder {
    private static final String TAG = "AdEventRecorder";
    private static final AdEventRecorder INSTANCE = new AdEventRecorder();

    public static AdEventRecorder getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void recordImpressionEvent(String sessionId, int adType, String ecpm, String platform) {
        // Only a debug log line is written; the session id, type, eCPM and platform are not kept
        // or sent.
        Log.d(TAG, "show " + adType + " " + platform + " " + ecpm + " " + sessionId);
    }

    public void recordClickEvent(String sessionId, int adType, String platform) {
        Log.d(TAG, "click " + adType + " " + platform + " " + sessionId);
    }
}

/*
 * Binds an activity once; build then pairs it with two ad code ids in a Request whose fields are
 * final. Values are stored as given, with no checks.
 */
package request;

import android.app.Activity;

/**
 * 网页混合视频广告的请求:底部广告位 + 视频广告位
 */
public class AdRequestBuilder {
    private final Activity activity;

    public AdRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public Request build(String bottomCodeId, String videoCodeId) {
        return new Request(activity, bottomCodeId, videoCodeId);
    }

    public static class Request {
        public final Activity activity;
        public final String bottomCodeId;
        public final String videoCodeId;

        /**
         * The constructor is package-private, so outside this package a Request can only come from
         * build.
         */
        Request(Activity activity, String bottomCodeId, String videoCodeId) {
            this.activity = activity;
            this.bottomCodeId = bottomCodeId;
            this.videoCodeId = videoCodeId;
        }
    }
}

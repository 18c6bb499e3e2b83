/* Stand-in for the Baidu mobads SDK content feed (not served by any registry): called members only; loads nothing. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.Map;

/** The content feed shows the placeholder and reports one ad impression. */
public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        addView(standin.Ads.view(getContext()), new LayoutParams(-1, -1));
        if (listener != null) standin.Ads.post(() -> listener.onAdImpression(""));
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);
        void onAdClick();
        void onAdImpression(String msg);
        void onContentClick();
        void onContentImpression(String msg);
        void onExitLp();
        void onLpContentStatus(Map<String, Object> map);
    }
}

/*
 * Hosts a self-refreshing banner ad inside a RelativeLayout. refresh is the single entry point. It
 * throttles calls against lastLoadTime. On first use it waits for a layout pass so it can size an
 * AdRequestParams, then creates the SplashLoader and binds a lifecycle observer; after that,
 * showBanner displays the ad and schedules the next refresh. Every timer uses one main-looper
 * Handler whose queue is cleared before each post, so one refresh is pending at most. Resume
 * restarts refreshing, while pause and detach cancel it.
 */
package ref7.ybqsu1.rvvaostcwg5.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.common.R;

import ad.config.model.AdRequestParams;

import app.util.DisplayUtils;

import analytics.AppBridge2;

import app.ad.sdk.AdSdk;
import app.ad.sdk.SplashLoader;

public class BannerAdView extends RelativeLayout {

    /**
     * Optional; every notification checks it for null, so it can be set or cleared at any time.
     */
    @Nullable
    private BannerCallback callback;
    /**
     * Carries only the delayed refresh task; clearing all of its messages is how a pending refresh
     * is cancelled.
     */
    private final Handler handler;
    private final String adCode;
    /**
     * Created lazily on the first refresh after a layout pass and null until then; showBanner
     * reports a null loader as not visible.
     */
    @Nullable
    private SplashLoader bannerAd;
    /**
     * Milliseconds between loads; 30000 unless the XML attribute or setRefreshInterval sets
     * another value.
     */
    private long refreshInterval;
    /**
     * Created once together with the loader, so it exists only when the context was a
     * FragmentActivity; attach and detach re-register it.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime in ms of the last showBanner call; 0 disables throttling and is restored by
     * stopRefresh.
     */
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
    }

// 显示广告
    private void showBanner() {
        // Without a loader there is nothing to show, so the callback hears false and no further
        // refresh is scheduled from here.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }
        // Stamped before showing, so refresh measures the interval from this load rather than from
        // when the ad appears.
        lastLoadTime = SystemClock.uptimeMillis();
        bannerAd.showSplash();
        // Listener events map to one flag: only onAdShow reports true; close, finish and error
        // report false, and clicks are ignored.
        bannerAd.loadSplash(this, new SplashLoader.SplashStateListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFinished() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });
        // Clearing first keeps a single pending refresh even when showBanner is reached from a
        // resume while another refresh was queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refresh, refreshInterval);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer that detach removed, so a reattached view again follows resume and
        // pause; before the first loader exists it is null and nothing is added.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling first stops a queued refresh from running on a view that is no longer in a
        // window.
        handler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.showSplash();
        }
        // The cast matches refresh, which creates the observer only for a FragmentActivity
        // context.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Receives only the visibility flags produced in showBanner, including false when no loader
     * exists.
     */
    public interface BannerCallback {
        /**
         * 当横幅广告可见性更改时调用。
         *
         * @param isVisible 如果横幅广告可见，则为 true，否则为 false。
         */
        void onVisibilityChanged(boolean isVisible);
    }

    /**
     * 设置横幅回调
     *
     * @param callback
     */
    public void setCallback(@Nullable BannerCallback callback) {
        this.callback = callback;
    }

    /**
     * 刷新 banner
     */
    public void refresh() {
        long currentTime = SystemClock.uptimeMillis();
        if (lastLoadTime != 0 && currentTime - lastLoadTime < refreshInterval) { // 未到达刷新时间
            // Reschedules for the remainder instead of loading; e.g. with an interval of 30000, a
            // last load at 5000 and now at 20000, the delay is 30000 - 15000 = 15000.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refresh, refreshInterval - (currentTime - lastLoadTime)); // 到达时间后刷新
            return;
        }

        Context context = getContext();
        // Only a live FragmentActivity context loads anything; any other context makes refresh a
        // no-op.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (bannerAd == null) {
                    // The request needs this view's measured height, so creation waits for the
                    // next global layout; the listener unregisters itself at once so it runs a
                    // single time.
                    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            FragmentActivity fragmentActivity = (FragmentActivity) context;
                            // The requested size is the full screen width by this view's measured
                            // height, not the view's own width.
                            int width = DisplayUtils.getScreenWidth(fragmentActivity.getApplicationContext());
                            final AdRequestParams adRequestParams = new AdRequestParams.Builder()
                                    .adCode(adCode)
                                    .adViewAcceptedSize(width, getMeasuredHeight())
                                    .userId(AppBridge2.getDeviceIdentifier())
                                    .build();
                            // 创建加载器，传入配置和 LifecycleOwner
                            bannerAd = AdSdk.getAdProvider().createLoader(adRequestParams, (FragmentActivity) context);
                            // Guarded so that creating a loader again does not register a second
                            // observer.
                            if (lifecycleObserver == null) {
                                // 把 banner 和生命周期绑定：恢复时刷新，暂停时停止刷新
                                lifecycleObserver = (LifecycleOwner source, Lifecycle.Event event) -> {
                                    // Resume goes through refresh, so the interval still throttles
                                    // it; pause only cancels the queued refresh and keeps
                                    // lastLoadTime.
                                    if (event == Lifecycle.Event.ON_RESUME) {
                                        refresh();
                                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                };
                                fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                            }
                            showBanner();
                        }
                    });
                } else {
                    // Once a loader exists, refresh shows it directly without waiting for layout.
                    showBanner();
                }
            }
        }
    }

    /**
     * 设置更新间隔
     *
     * @param interval
     */
    public void setRefreshInterval(long interval) {
        refreshInterval = interval;
        // A new interval takes effect at once, because refresh re-evaluates the throttle against
        // it.
        refresh();
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Zeroing lastLoadTime lets the next refresh load immediately instead of waiting out the
        // interval.
        lastLoadTime = 0;
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Bound to the main looper so posted refreshes run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // The default of 30 * 1000 ms is 30 seconds.
        refreshInterval = a.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = a.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = a.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        a.recycle();
        // Off by default. In the constructor bannerAd is always null, so an auto-load takes the
        // global-layout path, provided the context is a live FragmentActivity.
        if (autoLoad) {
            refresh();
        }
    }
}

/*
 * Hosts a banner ad inside a FrameLayout that reads its styling from XML attributes, fixes its own
 * width from the screen size, and requests a banner through the splash service while its activity
 * is in use. loadAd only proceeds when the app service is available (unless ignoreAppOpen is set)
 * and the context is a live ComponentActivity. It allows at most one request per interval and
 * reschedules itself on a main-thread Handler. A lifecycle observer, registered on the first
 * request that goes through, reloads on resume and cancels pending reloads on pause. Detaching
 * clears the handler and removes that observer.
 */
package ads.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads2.AdCallbacks;

import app.common.ScreenUtils2;

import app.popup.PopupBuilder;

import app.share.api.ServiceManager;

import com.pubsdk.res.R;

public class BannerAdView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Handler handler;
    private LifecycleEventObserver lifecycleObserver;
    private String adCode;
    /**
     * Computed once in the constructor and used both as the exact measured width and as the width
     * of the rounded backdrop.
     */
    private final int width;
    private final int radius;
    private final int gravity;
    /**
     * Milliseconds between requests, 30000 by default; zero or a negative value turns off both
     * throttling and automatic reloading.
     */
    private long interval;
    private boolean ignoreAppOpen;
    private AdCallbacks.FullScreenCallback listener;
    /**
     * Uptime milliseconds of the last request that went through; 0 means none has been made yet.
     */
    private long lastLoadTime;

    /**
     * The current listener is passed along at each request, so one set after a load only reaches
     * later requests.
     */
    public void setListener(AdCallbacks.FullScreenCallback listener) {
        this.listener = listener;
    }

    /**
     * Loads right away, subject to the same throttling as any other call to loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Padding defaults to 5dp, so the else branch below runs only when the attribute is
        // explicitly zero; it makes the existing padding symmetric on each axis.
        int pad = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0f));
        boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);

        a.recycle();
        if (pad > 0) {
            this.setPadding(pad, pad, pad, pad);
        } else {
            int hPad = Math.max(getPaddingStart(), getPaddingEnd());
            int vPad = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPad, vPad, hPad, vPad);
        }
        // Padding must be settled first because it is added here. Example: a 1080px screen at
        // density 3 gives 1080 - 228 + 15 + 15 = 882 with 15px padding.
        width = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0f)) + getPaddingStart() + getPaddingEnd();
        // A constructor-time load does nothing unless the inflating context is a
        // ComponentActivity.
        if (autoLoad) loadAd();
    }


    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void loadAd() {
        if (!ignoreAppOpen && !ServiceManager.getAppService().isAvailable()) return;
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        long now = SystemClock.uptimeMillis();
        // Too soon since the last load: retry once the interval has passed
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            // Removing every pending callback first keeps at most one reload queued. Example: last
            // load at 1000, interval 30000, now 11000 schedules the retry 20000 ms later.
            handler.postDelayed(this::loadAd, lastLoadTime + interval - now);
            return;
        }
        // Recorded before the request is handed off, so the next call is throttled whether or not
        // this request succeeds.
        lastLoadTime = SystemClock.uptimeMillis();
        // The builder carries the ad code and is handed to the splash service together with the
        // listener.
        PopupBuilder builder = new PopupBuilder(activity, this).setMessage(adCode).setCloseable(true);
        ServiceManager.getSplashService().setErrorCallback(builder, listener);

        // Registered only once; a resumed activity then calls loadAd again, which may itself be
        // throttled.
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleEvent;
            activity.getLifecycle().addObserver(lifecycleObserver);
        }

        // Schedules the next refresh, so while resumed the banner reloads every interval.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * Pausing cancels the pending reload, so no requests run in the background, and resuming
     * restarts the cycle.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * For RelativeLayout only a gravity equal to CENTER_HORIZONTAL is applied, as a rule; other
     * gravities are dropped there.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Paints the white rounded rectangle before the children so they draw on top of it, and
        // only when some height is left after vertical padding.
        if (radius > 0) {
            int h = getHeight();
            if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the periodic reload so a detached view makes no further requests.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Any background is removed the first time onDraw runs, leaving the rounded rectangle as the
     * only backdrop.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is ignored; height still follows the parent's spec.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before the superclass stores them, overriding
        // whatever gravity the caller set.
        applyGravity(params);
        super.setLayoutParams(params);
    }
}

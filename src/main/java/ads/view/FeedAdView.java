/*
 * Shows a native ad inside a fixed-width card with a white rounded fill. The constructor reads the
 * radius, padding, centring, ad code and load flags from XML attributes, works out the card width
 * from the screen width, and starts loading unless auto-load is off. Measuring forces that width,
 * and drawing paints the rounded rectangle beneath the children. Setting layout params can centre
 * the view horizontally. Loading hands the ad code and flags to the splash service along with a
 * callback that forwards show, click and error events to whichever listener is set when each event
 * arrives.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.AdCallbacks;

import app.common.ScreenUtils2;

import app.popup.PopupBuilder;

import app.share.api.ServiceManager;

import com.dorvitra.core.R;

public class FeedAdView extends FrameLayout {
    /**
     * Card width in pixels, fixed at construction; onMeasure and dispatchDraw both use it, so
     * later padding changes never resize the card.
     */
    private final int width;

    /**
     * 圆角的半径
     */
    private final int radius;
    /**
     * Read only when an ad event fires, so it may be set after the constructor has already started
     * loading.
     */
    private AdCallbacks.NativeCallback listener;

    /**
     * 画笔
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 在父类中居中
     */
    private final boolean centerHorizontal;

    /**
     * 广告位代码
     */
    private String adCode;
    /**
     * 是否忽略App Open广告
     */
    private boolean ignoreAppOpen;
    /**
     * These two flags are passed to the popup builder's full-width and auto-close settings when
     * loading; autoCache can be replaced later through setAdCodeAndCache.
     */
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ya = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = ya.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = ya.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ya.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ya.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);

        // Defaults to 5dp when the attribute is absent, so the uniform branch below runs unless
        // padding is explicitly zero or negative.
        int padding = ya.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = ya.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ya.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ya.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ya.recycle();


        // A positive value is applied to all four sides; otherwise each pair is made symmetric
        // using its larger side, e.g. start 8 px and end 4 px give 8 px on both.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // 左右
            int padL = Math.max(getPaddingStart(), getPaddingEnd());
            int padL2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padL, padL2, padL, padL2);
        }

        // 默认宽度
        this.width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Loading comes last so every field is set first; the width above is the screen width less
        // 76dp plus both side paddings, e.g. a 1080 px screen at 3 px per dp with 15 px padding
        // each side gives 1080 - 228 + 30 = 882 px.
        if (autoLoad) {
            this.loadAd();
        }

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        // The rounded rectangle is painted only when the content area has positive height, and
        // before the children so it sits behind them; it spans the fixed width, not the measured
        // width.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 清除背景
        if (getBackground() != null) {
            // Any background is dropped once drawing runs, leaving the rounded fill from
            // dispatchDraw as the view's backdrop.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the width is always exactly the precomputed card
        // width, while the height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Params are adjusted before being stored, so centring applies whenever the view is given
        // new layout params.
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 在父窗口中居中
     *
     * @param params 布局
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        // Only linear, relative and frame layout params are adjusted; any other kind is left
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdCallbacks.NativeCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        // Each new code triggers an immediate load, subject to the same readiness and Activity
        // checks as loadAd.
        this.adCode = adCode;
        loadAd();
    }

    public void setAdCodeAndCache(String adCode, boolean isCache) {
        // Set before setAdCode because the load it triggers reads autoCache.
        this.autoCache = isCache;
        setAdCode(adCode);
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Nothing loads until the app service reports ready, unless ignoreAppOpen was set; a call
        // made too early is not retried here.
        if (!ignoreAppOpen && !ServiceManager.getAppService().isReady()) {
            return;
        }

        Context context = getContext();
        // Only an Activity context can bind, and any other context makes the call do nothing.
        if (context instanceof Activity) {
            ServiceManager.getSplashService().bindSplashCallback(new PopupBuilder((Activity) context, this)
                            .setMessage(adCode)
                            .setAutoClose(autoCache)
                            .setFullWidth(autoBackup),
                    new AdCallbacks.NativeCallback() {
                        @Override
                        public void onAdShow() {
                            // Each callback checks the listener at event time, so events that
                            // arrive while no listener is set are dropped.
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onError(int err, String errMessage) {
                            if (listener != null) {
                                listener.onError(err, errMessage);
                            }
                        }

                    });
        }
    }
}

/*
 * Shows a native express ad in a fixed-width FrameLayout painted on a white rounded card. The
 * width is computed once in the constructor from the screen width and padding. onMeasure forces
 * that width, and dispatchDraw paints the card under the children at the same width. loadAd hands
 * this view as the container to AdLoaderFacade and forwards click, show and error events to an
 * optional listener. It runs from the constructor by default and again on every setAdCode.
 */
package ref7.ybqsu1.rvvaostcwg5.tab;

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

import app.ads.loader.facade.AdLoaderFacade;
import app.base.common.R;

import app.util.DisplayUtils;
import app.util.StatusProxy;

import ad.feed.AdConfigBuilder;
import ad.feed.BaseAdCallback;

import app.ad.sdk.NativeExpressController;

public class FeedAdView extends FrameLayout {

    /**
     * Card corner radius in pixels; defaults to dpToPx(context, 6).
     */
    private final int cornerRadius;
    /**
     * When true, setLayoutParams rewrites incoming params to center horizontally; true by default.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * Fixed content width set once in the constructor and used by both onMeasure and dispatchDraw.
     */
    private final int width;
    private boolean autoBackup;
    /**
     * Lets loadAd run even when StatusProxy.isFeatureEnabled() is false.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * White anti-aliased fill used for the card.
     */
    private final Paint paint;
    @Nullable
    private NativeExpressController.NativeExpressListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Draws the card only when height is left inside the vertical padding; e.g. height 30 with
        // padding 15 and 15 leaves 0, so nothing is drawn. It is drawn before super so the
        // children sit on top.
        if (getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, getHeight(), cornerRadius, cornerRadius, paint);

        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is dropped during draw, so only the rounded card shows behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always EXACTLY the stored width, whatever the parent asked; the height spec
        // passes through unchanged.
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // The params object is changed in place before it is stored.
            centerParams(params);
        }
        super.setLayoutParams(params);
    }
    private void centerParams(ViewGroup.LayoutParams lp) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other type
        // passes through untouched.
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(@Nullable NativeExpressController.NativeExpressListener listener) {
        this.listener = listener;
    }
    public void setAdCode(@NonNull String adCode) {
        // Storing a code starts a load at once, so each call requests another ad.
        this.adCode = adCode;
        loadAd();
    }
    public void loadAd() {
        if (!ignoreAppOpen && !StatusProxy.isFeatureEnabled()) { // 未经过开屏
            return;
        }

        // A non-Activity context skips loading silently, and no listener event fires.
        final Context context = getContext();
        if (context instanceof Activity) {
            // The ad code, autoCache and autoBackup travel as title, enabled and clickable on the
            // builder, with this view as the container.
            AdConfigBuilder config = new AdConfigBuilder()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setEnabled(autoCache)
                    .setClickable(autoBackup);
            AdLoaderFacade.loadNativeAd((Activity) context, config, new BaseAdCallback() {
                @Override
                public void onAdClicked() {
                    // Each event runs the base callback first, then the optional listener.
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }
    }
    public void setAdCodeAndCache(String adCode, boolean isCache) {
        // Set before setAdCode, because that call loads immediately and reads autoCache.
        this.autoCache = isCache;
        setAdCode(adCode);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
            cornerRadius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6));
            centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
            adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
            ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Defaults to the dpToPx value for 5; a resolved value above 0 is applied to all four
        // sides.
        int padding = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
            autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
            autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
            a.recycle();

            if (padding > 0) {
                setPadding(padding, padding, padding, padding);
            } else {
                // Otherwise the existing padding is made symmetric using the larger side of each
                // pair; e.g. start 4 and end 10 become 10 on both sides.
                int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
                int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            }
            // Computed after the padding is final; e.g. a screen width of 1080, 228 for 76 dp and
            // 15 per side gives 1080 - 228 + 15 + 15 = 882.
            width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
            // autoLoad defaults to true, so inflating the view starts a load once every field is
            // set.
            if (autoLoad) {
                loadAd();
            }
    }
}

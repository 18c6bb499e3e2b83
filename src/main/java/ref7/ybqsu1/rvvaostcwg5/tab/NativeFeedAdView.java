/*
 * Shows a native feed ad in a FrameLayout that can inflate its own template layout. loadAd checks
 * the gate and a live Activity, and turns a GONE view INVISIBLE so it keeps its space. It then
 * finds the ImageView tagged with the qfq_tag_gm_native_mainImage string and posts showAdInto on
 * it. showAdInto reads that ImageView's size and passes it to AdLoaderFacade.loadFeedAdIntoGroup
 * together with the layout id, this container, the ad code and removeIfClicked. It forwards error,
 * show and loaded events to an optional listener.
 */
package ref7.ybqsu1.rvvaostcwg5.tab;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.loader.facade.AdLoaderFacade;
import app.base.common.BaseApplication;
import app.base.common.R;

import app.util.DisplayUtils;
import app.util.StatusProxy;

import codec.StringDecoder;

import ad.feed.BaseFeedAdListener;

public class NativeFeedAdView extends FrameLayout {

    /**
     * When true, setLayoutParams rewrites incoming params to center horizontally; true by default.
     */
    private final boolean centerHorizontal;
    /**
     * Template inflated into this view in the constructor; 0 means none. The same id is passed to
     * the loader.
     */
    private int layoutId;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Passed to the loader unchanged; false by default.
     */
    private boolean removeIfClicked;
    private boolean autoCache;
    @Nullable
    private BaseFeedAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    private void centerParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private void showAdInto(ImageView imageView, Activity activity) {
        // The size is read when the posted task runs, so it reflects the ImageView as laid out by
        // then; before any layout both values are 0.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // The container is set GONE before the request, and onAdError sets GONE again, so a failed
        // load leaves it hidden.
        setVisibility(View.GONE);
        AdLoaderFacade.loadFeedAdIntoGroup(activity, layoutId, this, removeIfClicked, width, height, adCode, new BaseFeedAdListener() {
            @Override
            public void onAdError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                setVisibility(View.GONE);
                // Every listener callback is optional and null-checked.
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is dropped during draw, so the ad content is drawn without it.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // The params object is changed in place, for the same three parent types that
            // centerParams handles.
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(@Nullable BaseFeedAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(@NonNull String adCode) {
        // Only stores the code; the caller must call loadAd for it to be used.
        this.adCode = adCode;
    }

    public void loadAd() {
        // Skipped unless ignoreAppOpen is set or StatusProxy.isFeatureEnabled() returns true;
        // nothing is reported to the listener.
        if (!ignoreAppOpen && !StatusProxy.isFeatureEnabled()) {
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // A finishing or destroyed Activity, or a non-Activity context, ends the call silently.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (getVisibility() == View.GONE) { // 为了留一段空间显示
                setVisibility(View.INVISIBLE);
            }
            // 获取显示图片的View
            ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            Activity finalActivity = activity;
            // With no tagged ImageView, e.g. when layoutId is 0 and no such child was added,
            // nothing loads and the view stays INVISIBLE.
            if (imageView != null) {
                // Posting defers showAdInto, and with it the size read, to a later turn of the UI
                // thread.
                imageView.post(() -> showAdInto(imageView, finalActivity));
            }
        }
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Defaults to the dpToPx value for 5. A value above 0 is applied to all sides; otherwise
        // the larger value of each side pair is used on both sides.
        int padding = a.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        a.recycle();

        // Inflation happens before the loadAd call below, so the tagged ImageView can already be
        // found.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // autoLoad defaults to true, so creation from XML runs the gate and Activity checks right
        // away.
        if (autoLoad) {
            loadAd();
        }
    }
}

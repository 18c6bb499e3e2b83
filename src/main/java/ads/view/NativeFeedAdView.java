/*
 * Shows a native feed ad inside a FrameLayout that can inflate a custom layout and then finds its
 * main image and call-to-action views by tag. loadAd waits for the main image to be laid out, then
 * passes its size to requestAd, which asks the splash service for an ad through a builder and a
 * callback. The adReady flag lets only one request run at a time: it is cleared when a request
 * starts and set again on every early exit, on error and after a successful show. On show, the
 * result is cast to TTFeedAd and used to fill the call-to-action views before the listener is
 * notified. Detaching destroys the current feed ad.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads2.AdCallbacks;
import app.ads2.RewardHelper;

import app.common.ScreenUtils2;

import app.popup.PopupBuilder;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqDensityUtil;

import com.pubsdk.res.R;

public class NativeFeedAdView extends FrameLayout {
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean hideOnError;
    private boolean removeIfClicked;
    private boolean autoCache;
    /**
     * True while no request is in flight; requestAd refuses to start a new one while this is
     * false.
     */
    private boolean adReady;
    private final boolean centerHorizontal;
    private TTFeedAd feedAd;
    /**
     * Zero means nothing is inflated; the value is also passed to the request builder through
     * setMaxCount.
     */
    private int layoutId;
    private View callToActionImage;
    private View callToActionText;
    private LottieAnimationView callToActionLottie;
    private AdCallbacks.InterstitialCallback listener;

    public void setListener(AdCallbacks.InterstitialCallback listener) {
        this.listener = listener;
    }

    /**
     * Loads right away; the load does nothing if no main image view was found.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adReady = true;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int pad = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0f));
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();
        // Inflation must come before the findViewWithTag lookups, since those views only exist
        // inside the inflated layout.
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this);
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        if (pad > 0) {
            setPadding(pad, pad, pad, pad);
        } else {
            int hPad = Math.max(getPaddingStart(), getPaddingEnd());
            int vPad = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPad, vPad, hPad, vPad);
        }
        // Autoload defaults to true, unlike the banner view.
        if (autoLoad) loadAd();
    }

    public void loadAd() {
        ImageView mainImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // A GONE view is never laid out, so switching to INVISIBLE lets the image get a real size
        // before it is posted.
        if (getVisibility() == GONE) setVisibility(INVISIBLE);
        // Posting defers the request until after layout, so getWidth and getHeight are no longer
        // zero on a first pass.
        if (mainImageView != null) mainImageView.post(() -> onImageLaidOut(mainImageView));
    }

    private void onImageLaidOut(ImageView mainImageView) {
        requestAd(mainImageView.getWidth(), mainImageView.getHeight());
    }

    public void requestAd(int width, int height) {
        // A request is already in flight; the listener gets error code 0 and the current request
        // continues.
        if (!adReady) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        if (feedAd != null) {
            // Destroys the previous ad before requesting a new one, so only one is held at a time.
            feedAd.destroy();
            feedAd = null;
        }

        adReady = false;
        // showError resets adReady and may hide the view, so a later call can try again.
        if (!ignoreAppOpen && !ServiceManager.getAppService().isAvailable()) {
            showError(404, "审核状态");
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Without a usable Activity the flag is reset silently and no callback fires.
        if (activity == null) {
            adReady = true;
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            adReady = true;
            return;
        }

        // Missing sizes are derived at a 1.78 aspect ratio. Example: height 360 gives width 640.
        // If both are missing, width is the screen width minus 76dp, so 852 gives height 478.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78f);
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f);
            }
        }

        if (height <= 0) {
            height = (int) (width / 1.78f);
        }

        // Kept measurable while the request runs in case the view was hidden by an earlier error.
        if (getVisibility() == GONE) setVisibility(INVISIBLE);
        // The builder carries the layout id, the remove-on-click flag, the computed size and the
        // ad code.
        ServiceManager.getSplashService().setSkipListener(new PopupBuilder(activity, this).setMaxCount(layoutId).setDismissable(removeIfClicked).setGridSize(width, height).setMessage(adCode), new AdCallbacks.InterstitialCallback() {
            @Override
            public void onError(int errorCode, String error) {
                showError(errorCode, error);
            }



            @Override
            public <T> void onAdShow(T ad) {
                feedAd = (TTFeedAd) ad;
                // A missing ad or an image mode of -1 is reported as an error and the ad is
                // destroyed; adReady is reset through showError.
                if (feedAd == null || feedAd.getImageMode() == -1) {
                    showError(404, "模板广告或不支持的广告类型");
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                    return;
                }

                if (callToActionText != null) {
                    String buttonText = feedAd.getButtonText();
                    // When the ad gives no button text, one of three fixed labels is chosen by
                    // interaction type: 4, 5 or any other.
                    if (TextUtils.isEmpty(buttonText)) {
                        switch (feedAd.getInteractionType()) {
                            case 4:
                                buttonText = "立即下载";
                                break;
                            case 5:
                                buttonText = "立即拨打";
                                break;
                            default:
                                buttonText = "查看详情";
                                break;
                        }
                    }
                    if (callToActionText instanceof TextView) {
                        ((TextView) callToActionText).setText(buttonText);
                    } else if (callToActionText instanceof Button) {
                        ((Button) callToActionText).setText(buttonText);
                    }
                    // The image view shows only for interaction type 4 and is updated only when a
                    // text view was also found.
                    if (callToActionImage != null) {
                        callToActionImage.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                    }
                }

                // Started only when not already running, so repeated shows do not restart the
                // animation.
                if (null != callToActionLottie && !callToActionLottie.isAnimating()) {
                    callToActionLottie.setVisibility(VISIBLE);
                    callToActionLottie.playAnimation();
                }

                if (listener != null) listener.onAdShow(ad);

                // Reset only after the listener has run, so a request started from inside onAdShow
                // is refused.
                adReady = true;
            }

            @Override
            public void onAdShow(int type, String message) {
                // The two-argument show event is forwarded to RewardHelper together with this
                // callback.
                RewardHelper.notifyAdShowLegacy(this, type, message);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the ad held by the view when it leaves the window.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // As in the banner view, any background is removed the first time onDraw runs.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is on by default; RelativeLayout gets it as a rule, the others as gravity.
        if (centerHorizontal) {
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        super.setLayoutParams(params);
    }

    private void showError(int code, String error) {
        String.format("errorCode: %d, error:%s", code, error);
        // Resetting the flag lets the next requestAd proceed; a view hidden here is made INVISIBLE
        // again by the next load.
        adReady = true;
        if (hideOnError) setVisibility(GONE);
        if (listener != null) listener.onError(code, error);
    }
}

/*
 * Shows a native express ad inside a popup-style frame whose close button is held back by a
 * countdown. The constructor runs loadAd, initViews and showAd in that order. loadAd picks a width
 * and orientation from the current screen and looks up the ad info. initViews inflates the layout
 * and wires the close button. showAd creates the adapter, loads the ad into the container and
 * sizes it. The ad callbacks set the adShown and adClicked flags, and together with channelCode
 * and closeRequested these decide whether a tap on close removes the popup at once.
 */
package ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.R;
import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;

import app.device.AdAdapterFactory;
import app.device.AdDispatcher;
import app.device.AppUtils2;
import app.device.ScreenUtils2;
import app.ad.sdk.NativeExpressController;
import strings.StringDecoder;

/**
 * 弹窗形式的view
 */

public class AdPopupView extends FrameLayout {

    /**
     * Set only by the four-argument constructor, and read by inflation, sizing, theming and
     * adapter creation, so those paths are reached only through that constructor.
     */
    private Context context;
    /**
     * Becomes true in onAdShow; dismiss removes the popup outright only while this is still false.
     */
    private boolean adShown = false;
    private String adCode;
    
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private NativeExpressController adView;
    private CountDownTimer countDownTimer;
    private boolean translucentTheme;
    /**
     * Stays 0 unless the ad info carries a channel; 0 lets the first close tap remove the popup.
     */
    private int channelCode;
    /**
     * Container width in pixels chosen by updateSize, used both in the ad request and to size
     * adContainer.
     */
    private int width;
    private int orientation;
    private AdRequestParams adRequest;
    private AdInfo2 adInfo;

    private boolean adClicked = false;
    /**
     * Set by the first close tap that reaches dismiss, so that the next tap removes the view
     * directly.
     */
    private boolean closeRequested;

    public AdPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adClicked = false;
        // Vertical until updateSize replaces it with the value for the current screen orientation.
        orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    }

    public AdPopupView(Context context, AttributeSet attrs, String adCode, boolean translucentTheme) {
        this(context, attrs);
        this.context = context;
        isPortrait();

        // loadAd fills translucentTheme, width, adRequest and adInfo, which initViews and showAd
        // read afterwards, so this order must be kept.
        loadAd(adCode, translucentTheme);
        initViews();
        showAd();
    }

    private void initViews() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = (RelativeLayout) contentView.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) contentView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) contentView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown reaches its last second or finishes.
        closeLayout.setEnabled(false);
        closeImage = (ImageView) contentView.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = (TextView) contentView.findViewById(R.id.qfq_pop_ad_count_tv);

        // 点击"关闭"按钮后
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the channel is 0 or the ad was clicked, the popup is removed at once;
                // otherwise the first tap goes through dismiss and a second tap removes it.
                if (channelCode == 0) {
                    ((ViewGroup) getParent()).removeView(AdPopupView.this);
                    return;
                }
                if (adClicked) {
                    ((ViewGroup) getParent()).removeView(AdPopupView.this);
                    return;
                }

                if (!closeRequested) {
                    closeRequested = true;
                    dismiss();
                } else {
                    ((ViewGroup) getParent()).removeView(AdPopupView.this);
                }
            }
        });

        applyTheme(translucentTheme);

    }

    /**
     * Only the translucent case changes anything: the root background color, the context theme and
     * a black close-button background.
     */
    private void applyTheme(boolean translucentTheme) {
        if (translucentTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }

    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void showAd() {
        bindAd(adContainer);
        updateContainerWidth();
    }

    /**
     * Applies the width chosen in updateSize after the ad has been bound into the container.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = width;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * The close area is hidden while the countdown runs, and onFinish shows it again.
     */
    private void startCloseCountdown() {
        closeLayout.setVisibility(INVISIBLE);
        createCountDownTimer(3).start();

    }

    /**
     * For 3 the timer runs 4000 ms with 1000 ms ticks. A tick with 3999 ms left shows 3. Once less
     * than 1000 ms remains, the label clears and close is enabled. Zero or negative input also
     * gives 4000 ms.
     */
    private CountDownTimer createCountDownTimer(int second) {
        closeLayout.setEnabled(false);
        int duration = 0;
        if (second > 0) {
            duration = (second + 1) * 1000;
        } else {
            duration = 4000;
        }
        countDownTimer = new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long l) {
                // The cast applies to l before the division, so 2999 ms gives 2.
                int second = (int) l / 1000;
                if (second > 0) {
                    countText.setText("" + second);
                    closeImage.setVisibility(GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * With a 1080 px screen at density 3, portrait gives 1080 − 228 = 852 px. A 2340 px landscape
     * width gives 1170 − 141 = 1029 px.
     */
    private void updateSize() {
        if (isPortrait()) {
            width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            width = ScreenUtils2.getScreenWidth(context) / 2 - ScreenUtils2.dp2px(context, 47f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean translucentTheme) {
        this.adCode = adCode;
        this.translucentTheme = translucentTheme;

        // An empty code hides the popup before any request is built; adRequest and adInfo stay
        // null and channelCode stays 0.
        if (AppUtils2.isNullOrEmpty(adCode)) {
            setVisibility(GONE);
            return;
        }
        updateSize();

        // 请求信息对象
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        // The height is passed as 0, so only the width is constrained.
        adRequest = builder.adViewAcceptedSize(width, 0).orientation(orientation).build();
        adInfo = AdDispatcher.getAdForPosition(adRequest.getAdCode(), 0);

        // Ad info without an id counts the same as no ad, and the view is hidden.
        if (adInfo == null || AppUtils2.isNullOrEmpty(adInfo.getAdId())) {
            setVisibility(GONE);
            return;
        }

        if (!AppUtils2.isNullOrEmpty(adInfo.getChannel())) {
            channelCode = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * Detaches the popup only while the ad has not been shown; once it has, the method returns
     * without detaching it.
     */
    private void dismiss() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(AdPopupView.this);
            return;
        }
        try {

            // random offsets are drawn but not applied
            float a1 = (float) Math.random() * 5;
            float a2 = (float) Math.random() * 5;

            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);

        } catch (Exception e) {
            return;
        }
    }

    /**
     * context is cast to Activity here, so a non-Activity context throws ClassCastException.
     */
    public void bindAd(RelativeLayout adcontainer) {

        adView = AdAdapterFactory.createAdapter(adInfo, adRequest, (Activity) context);

        if (adView == null) {
            setVisibility(GONE);
            return;
        }

        adView.loadNativeExpress(adcontainer, new NativeExpressController.NativeExpressListener() {
            @Override
            public void onAdShow() {
                // Showing the ad restarts the countdown through showCloseButton, so close stays
                // locked for about three more seconds.
                adShown = true;
                showCloseButton();
            }

            @Override
            public void onError(int code, String message) {
                // An error makes the close area visible, but it stays disabled until the countdown
                // started in bindAd enables it.
                closeLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        // The countdown starts as soon as loading is requested, before any callback arrives.
        startCloseCountdown();
    }

    /**
     * Cancels any running countdown and starts a fresh 3-second one; the close area is visible but
     * disabled until that countdown ends.
     */
    public void showCloseButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            createCountDownTimer(3).start();
        }
    }

}

/*
 * Shows a native express ad in a popup activity. onCreate reads the ad code and a translucent flag
 * from the intent, sizes the ad for the screen orientation, and asks AdDispatcher for the ad at
 * slot 0. It then builds a NativeExpressController through AdAdapterFactory and loads the ad into
 * the container. A close area stays disabled behind a three-second countdown, which restarts when
 * the ad is shown. What a tap on it does depends on the originality style, the click flag and the
 * rewarded flag.
 */
package ad.reward.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import ad.reward.sdk.R;

import strings.StringDecoder;

import app.device.ScreenUtils2;
import app.device.AdDispatcher;
import app.device.AppUtils2;
import app.device.AdAdapterFactory;

import app.ad.sdk.NativeExpressController;

public class PopAdActivity extends AppCompatActivity {

    private String adCode;
    private AdInfo2 adInfo;
    /**
     * Stays 0 when the ad has no channel, and 0 makes every close tap finish at once.
     */
    private int originalityStyle;
    private NativeExpressController adObject;
    private boolean translucent;
    private RelativeLayout closeRl;
    private RelativeLayout root;
    private RelativeLayout adContainerRl;
    private ImageView closeIcon;
    private TextView countTv;
    private CountDownTimer countDownTime;
    /**
     * isAdShow and isAdClick are set only by the ad listener; rewarded marks the first close tap
     * once the ad shows.
     */
    private boolean isAdShow = false;
    private boolean isAdClick = false;
    private boolean rewarded;
    private AdRequestParams adParams;
    /**
     * Width in pixels from updateAdSize, used both as the requested ad width and as the container
     * width.
     */
    private int adWidth;
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;

    /**
     * When false nothing changes; when true the root background, the theme and the close drawable
     * are all swapped.
     */
    private void applyTranslucentTheme(boolean translucent) {
        if (translucent) {
            root.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(
                    R.style.QFQFullTranslucentTheme);
            closeRl.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * For example, a portrait screen 1080 px wide at 3 px per dp gives 1080 - 228 = 852 px. A
     * landscape screen 2340 px wide gives 1170 - 141 = 1029 px.
     */
    private void updateAdSize() {
        if (isPortrait()) {
            //竖屏
            adWidth = (ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 76f));
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            //横屏
            adWidth = (ScreenUtils2.getScreenWidth(this) / 2 - ScreenUtils2.dp2px(this, 47f));
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void readIntentExtras() {
        // getExtras() must not return null here; both keys come from StringDecoder.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!AppUtils2.isNullOrEmpty(adCode)) {
            updateAdSize();
            // Only the width is constrained; a height of 0 is passed.
            adParams = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .orientation(orientation)
                    .build();
            // Without an ad or an ad id, the activity finishes.
            adInfo = AdDispatcher.getAdForPosition(adParams.getAdCode(), 0);
            if (adInfo == null || AppUtils2.isNullOrEmpty(adInfo.getAdId())) {
                finish();
                return;
            }
            if (!AppUtils2.isNullOrEmpty(adInfo.getChannel())) {
                originalityStyle = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
            }
        } else {
            finish();
        }
    }

    private void loadPopAd() {
        loadAd(adContainerRl);
        // Sets the container to the same width that was requested from the ad, so the view matches
        // the request.
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainerRl.getLayoutParams();
        params.width = adWidth;
        adContainerRl.setLayoutParams(params);
    }

    /**
     * Before onAdShow fires, a tap simply finishes. After that, it only reads the container's
     * screen position, and the activity stays open.
     */
    private void handleClose() {
        if (!isAdShow) {
            finish();
            return;
        }
        //获取正在显示的原生模板信息
        int[] location = new int[2];
        try {
            adContainerRl.getLocationOnScreen(location);
        } catch (Exception e) {
        }
    }

    private void initViews() {
        root = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        adContainerRl = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        closeRl = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown reaches zero.
        closeRl.setEnabled(false);
        closeIcon = (ImageView) findViewById(R.id.qfq_pop_ad_close_iv);
        countTv = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);
        closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (originalityStyle == 0) {//无样式配置时直接关闭
                    finish();
                    return;
                }
                //广告被点击了
                if (isAdClick) {
                    finish();
                    return;
                }
                if (!rewarded) {
                    //首次点击只做标记并检查广告状态，再次点击才关闭页面
                    rewarded = true;
                    handleClose();
                } else {
                    // A second tap after the first marked tap closes with the fade-in and fade-out
                    // animations.
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in,
                            R.anim.qfq_alpha_out);
                }
            }
        });
        applyTranslucentTheme(translucent);
    }

    /**
     * 计时器，显示广告的倒计时关闭功能
     */
    private void startCountdown() {
        closeRl.setVisibility(View.INVISIBLE);
        createCountdownTimer(3).start();
    }

    /**
     * An s of 3, or any s of 0 or less, gives 4000 ms with one-second ticks. The text therefore
     * counts down from about 3 before the icon appears.
     */
    private CountDownTimer createCountdownTimer(int s) {
        closeRl.setEnabled(false);
        long millis = s > 0 ? (s + 1) * 1000L : 4000L;
        countDownTime = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division, so 2999 ms shows 2. Anything under 1000 ms shows the icon and
                // enables closing early.
                int progress = (int) millisUntilFinished / 1000;
                if (progress > 0) {
                    countTv.setText("" + progress);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countTv.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeRl.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countTv.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeRl.setEnabled(true);
                // Visibility is also restored here because startCountdown hides the close area.
                closeRl.setVisibility(View.VISIBLE);
            }
        };
        return countDownTime;
    }

    /**
     * Cancels any running timer so only one updates the views. Unlike startCountdown, this keeps
     * the close area visible while counting.
     */
    public void restartCountdown() {
        if (countDownTime != null) {
            countDownTime.cancel();
        }
        closeRl.setVisibility(View.VISIBLE);
        createCountdownTimer(3).start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so it applies to this activity's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        //获取横竖屏幕
        isPortrait();
        //获取广告加载参数
        readIntentExtras();
        initViews();
        //加载广告
        loadPopAd();
    }


    /**
     * 加载广告
     *
     * @param adRl 广告容器
     */
    public void loadAd(RelativeLayout adRl) {
        // A null adapter finishes the activity before any load is attempted.
        adObject = AdAdapterFactory.createAdapter(adInfo, adParams, this);
        if (adObject == null) {
            finish();
            return;
        }
        adObject.loadNativeExpress(adRl, new NativeExpressController.NativeExpressListener() {
            @Override
            public void onAdShow() {
                isAdShow = true;
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                isAdClick = true;
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the close area on error, though it stays disabled until the running
                // countdown ends.
                closeRl.setVisibility(View.VISIBLE);
            }
        });
        // Starts a hidden countdown right after the load request. onAdShow later replaces it with
        // a visible one.
        startCountdown();
    }
}

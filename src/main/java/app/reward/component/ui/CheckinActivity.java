/*
 * Shows a seven-day check-in calendar whose state comes from the shared WalletViewModel LiveData.
 * onCreate binds views, starts a rotating broadcast tip and subscribes, and each accepted
 * CheckinConfig flows through onCheckinDataChanged into refreshView, which redraws the days, the
 * buttons and the countdown and may schedule an automatic check-in. The red packet path (button
 * click or auto check-in, both throttled) opens VideoRewardActivity, shows an interstitial ad
 * after a 2-second delay and, when the ad reports success, posts the check-in through doCheckin.
 * The normal button path posts a different request and shows RewardResultActivity; a matching
 * result shows another ad whose success leads to submitCheckin. A static isRunning flag makes
 * launch refuse to start a second page, and the shared Handler carries the tip loop, the auto
 * check-in and the delayed ad, so it is cleared on close and on destroy.
 */
package app.reward.component.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.feed.AdConfigBuilder;
import ad.feed.AdRequestBuilder;
import ad.feed.CallbackUtils;
import ad.feed.VideoShowListener;

import app.share.api.ServiceManager;

import app.reward.component.R;
import app.ads.loader.facade.AdLoaderFacade;
import com.app.sdk.dialog.RewardResultActivity;
import app.sdk.common.http.HttpRequest;
import app.base.common.model.CheckinConfig;
import codec.StringDecoder;
import app.url.AccountUtils;
import app.url.WalletViewModel;
import app.util.AdLoader;
import app.util.DisplayUtils;
import app.util.StatusBarUtils;
import app.util.TimeFormatter;
import app.device.ToastUtils2;

import com.app.core.sdk.ui.widget.round.RoundedFrameLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到页面
 */
public class CheckinActivity extends AppCompatActivity {

    /**
     * Weak reference to this activity, passed to the ad loaders and result pages; it is created in
     * onCreate, so any method that calls activityRef.get() must run after onCreate.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Shared by all instances: onCreate sets it and onDestroy clears it, and launch returns
     * without starting anything while it is true.
     */
    private static boolean isRunning;
    /**
     * The three day arrays are parallel and indexed by day minus one, with seven entries each from
     * bindViews; updateDayViews reads all three with the same index and caps its loop at
     * dayStateViews.length.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayAnimViews;
    private TextView[] dayStateViews;
    private TextView broadcastView;
    private ImageButton closeButton;
    private ImageButton redPacketButton;
    /**
     * Copied from the config on every accepted data change; it decides whether the red packet
     * button is shown and which of two layouts updateNormalButton uses.
     */
    private boolean displayRedPacket;
    private Button normalButton;
    /**
     * Latest accepted config, null until onCheckinDataChanged stores one. reportStatistics,
     * onAutoCheckin, startCountdown and updateNormalButton read it without a null check, so they
     * are only reached from refreshView or from listeners and tasks it installs.
     */
    private CheckinConfig checkinData;
    /**
     * Seconds until the next tip refresh, drawn as 2 to 5 in showRandomTip.
     */
    private int refreshIntervalSec = 0;
    /**
     * Bound to the thread that constructs the activity, which is the main thread, so posted tasks
     * may touch views; onCloseClick and onDestroy remove everything posted to it.
     */
    private Handler handler = new Handler();
    private Runnable textRefreshTask;
    private TextView checkinInfoView;
    /**
     * At most one countdown runs: startCountdown cancels the old one before replacing it, and
     * onDestroy cancels the current one.
     */
    private CountDownTimer checkinTimer;
    /**
     * Pending automatic check-in, kept so that a later refresh or a button click can remove it
     * before it fires.
     */
    private Runnable autoCheckinTask;
    /**
     * When false, the next LiveData emission is skipped and the flag flips to true. launch passes
     * true, so a page it starts handles the first emission; any other start requests fresh data
     * and skips the value already held.
     */
    private boolean isFirstLoad = false;
    private RoundedFrameLayout adContainer;
    private LinearLayout parentLayout;

    /**
     * Ad position ids fixed for this instance: adPosIdA is cancelled at the end of every
     * refreshView, and adPosIdB is cleared when the normal button is pressed.
     */
    private final String adPosIdA;
    private final String adPosIdB;

    public CheckinActivity() {
        markStep(223066384339342487L);
        isFirstLoad = false;
        markStep(-7049682913454732683L);
        adPosIdA = StringDecoder.decode(new byte[]{},
                new byte[]{});
        adPosIdB = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 获取当前Activity名称
     */
    private String getActivityName() {
        // Used as the caller tag passed to RewardResultActivity.launch through getActivityNameFor.
        return this.getClass().getSimpleName();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // Must run after setContentView, since every lookup reads the inflated layout; a missing
        // id would leave a null that later calls dereference.
        broadcastView = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);

        // 绑定日历背景视图
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };

        // 绑定Lottie动画视图
        dayAnimViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };

        // 绑定签到状态文本
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };

        // 绑定签到信息
        checkinInfoView = findViewById(R.id.tv_check_in_info);
        // Hidden until startCountdown decides whether a waiting message is needed.
        checkinInfoView.setVisibility(View.GONE);

        // 绑定红包按钮和普通按钮
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        // The resource holds Base64 text that is decoded here; updateNormalButton later replaces
        // or clears this label depending on the config.
        normalButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        markStep(2682181416635334593L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);

        // 初始化视图
        bindViews();
        markStep(-5497295674234551779L);
        // 初始化随机提示
        showRandomTip();
        isRunning = true;
        // 获取intent参数
        Intent intent = getIntent();
        if (intent != null) {
            markStep(-4695118927341481390L);
            // A missing extra keeps the default false.
            isFirstLoad = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isFirstLoad);
        }
        // Only a page not started through launch asks the view model for fresh data here.
        if (!isFirstLoad)
            // 请求数据
            WalletViewModel.getInstance().requestActivityResult(null, 0);
        markStep(3708279163427165897L);
        // 观察数据变化
        WalletViewModel.getInstance().getStateLiveData().observe(this, this::onCheckinDataChanged);
        markStep(-4501502355140895469L);
    }

    /**
     * 签到数据变化监听，未主动请求数据时忽略第一次回调
     *
     * @param data 签到数据
     */
    private void onCheckinDataChanged(CheckinConfig data) {
        // Example: started without the extra, isFirstLoad is false, so the cached value delivered
        // at start is dropped and the flag becomes true; the next emission, such as one following
        // the request made in onCreate, is processed.
        if (!isFirstLoad) {
            markStep(-6469232634823168618L);
            isFirstLoad = true;
            return;
        }
        // A null emission is ignored and leaves the previous config in place.
        if (data != null) {
            markStep(4282503845822336411L);
            checkinData = data;
            // A closed check-in ends the page without drawing anything.
            if (!checkinData.isCheckinIsOpen()) {
                finish();
                return;
            }
            // Taken before refreshView because both button updates branch on it.
            displayRedPacket = checkinData.isDisplayRPBtn();
            refreshView();
        }
        markStep(-6480741770235576699L);
    }

    /**
     * 关闭页面且不使用过渡动画
     */
    @Override
    public void finish() {
        // Passing 0 for both animations after finish removes the exit transition, matching the
        // no-animation flag used when launching.
        super.finish();
        markStep(-6647433604308643810L);
        overridePendingTransition(0,0);
    }

    /**
     * 刷新视图
     */
    private void refreshView() {
        // With no config nothing is drawn or scheduled.
        if (checkinData == null) {
            markStep(3761116816471724836L);
            return;
        }
        // 加载广告
        AdLoaderFacade.loadNativeAdIntoGroup(activityRef.get(), adContainer, StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        // 展示关闭按钮
        closeButton.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        markStep(8177281882631971805L);
        // A view holds one click listener, so setting it again on each refresh replaces the
        // earlier one rather than stacking.
        closeButton.setOnClickListener(this::onCloseClick);
        markStep(-1685277083175767995L);
        // 更新签到天数
        updateDays(checkinData.getCheckinKeepDays());
        // 更新红包按钮
        updateRedPacketButton();

        // Runs after the red packet update and before the normal button update; all three read
        // isCheckinAvailable from the same config.
        startCountdown();
        // 更新普通按钮
        updateNormalButton();

        markStep(3140729475338329912L);
        // 自动签到
        if (checkinData.isIsautocheckin()) {
            // refreshView runs on each data change and again when the countdown ends, so the
            // earlier pending task is removed to keep only one.
            if (autoCheckinTask != null) {
                handler.removeCallbacks(autoCheckinTask);
            }
            autoCheckinTask = () -> onAutoCheckin();
            // Fires 5000 ms after this refresh unless a click, a close or destroy removes it
            // first.
            handler.postDelayed(autoCheckinTask, 5 * 1000L);
        }
        markStep(6191159889558093429L);
        reportStatistics(0, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader.cancelAd(activityRef.get(), adPosIdA);
    }

    /**
     * 自动签到
     */
    private void onAutoCheckin() {
        // Only the countdown decides here: zero leads into the throttled red packet flow, anything
        // else only sends a statistics event.
        if (checkinData.getCheckinCountdown() == 0) {
            markStep(7831189804747954628L);
            reportStatistics(0, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            markStep(-6534892546861400421L);
            checkinThrottled();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        markStep(-8503862883551650528L);
    }

    private void checkinThrottled() {
        // The automatic check-in and the red packet click both go through this call, with the same
        // key and a 2000 ms window handed to QfqFunctionUtil.throttle.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{},
                new byte[]{}), this::openRedPacketPage, 2000);
    }

    private void openRedPacketPage() {
        // Reads the view model's current value rather than the checkinData field, so a value
        // skipped by onCheckinDataChanged is still used here.
        CheckinConfig checkInData = WalletViewModel.getInstance().getStateLiveData().getValue();
        if (checkInData == null) {
            markStep(8617660244417307459L);
            return;
        }
        AdLoader.clearAd(activityRef.get(), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The reward video is posted 2000 ms ahead while VideoRewardActivity is started right
        // below; removing handler callbacks in onCloseClick or onDestroy cancels this pending ad.
        handler.postDelayed(this::showRewardVideo, 2000);
        markStep(3128548086132429888L);
        int keepCheckinDays = checkInData.getCheckinKeepDays();
        String place = "";
        // Days 4 and 7 get fixed labels; any other count looks up the coin list at index
        // keepCheckinDays. With zero-based indexing that is the entry after the days already kept:
        // keepCheckinDays 2 reads index 2, the third day's coin.
        switch (keepCheckinDays) {
            case 4:
                markStep(-1679229267126030301L);
                place = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case 7:
                place = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            default:
                markStep(-1084768825667551757L);
                int value = 0;
                // The size check keeps the lookup in range; a null list, a short list or a value
                // of 0 or less falls back to the fixed label.
                if (checkInData.getCheckinCoinList() != null && checkInData.getCheckinCoinList().size() > keepCheckinDays) {
                    value = checkInData.getCheckinCoinList().get(keepCheckinDays);
                }
                if (value > 0) {
                    place = String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), value);
                } else {
                    place = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
        }
        markStep(213377316348798987L);
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The chosen label travels to VideoRewardActivity as an extra.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), place);
        startActivity(intent);
        markStep(-5885899364989879751L);
    }

    /**
     * 显示激励视频广告
     */
    private void showRewardVideo() {
        // The listener below receives the show, response and skip events of this interstitial;
        // only onResponse decides whether the check-in is posted.
        AdLoaderFacade.loadInterstitialAd(activityRef.get(), new AdConfigBuilder().setTitle(StringDecoder.decode(new byte[]{},
                new byte[]{})).setEnabled(false), new VideoShowListener() {
            // When the ad shows, a fixed ad slot is cancelled.
            @Override
            public void onVideoShow() {
                AdLoader.cancelAd(activityRef.get(), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                getDummyRatio(5036117892890231004L, -104716335, 0.27943105F);
            }

            @Override
            public void onResponse(boolean result, String place) {
                // The place passed on is the one delivered by the ad callback, not the label
                // computed in openRedPacketPage; failure ends the page.
                if (result) {
                    getDummyStamp(0.1506355245107518, -4273744867497849359L);
                    doCheckinFor(CheckinActivity.this, place);
                } else {
                    finish();
                }
                getDummyStamp(0.43881196422399404, 6555732430455270943L);
            }

            @Override
            public void onVideoSkip() {
                // On skip the listener registers itself with CallbackUtils instead of ending the
                // page.
                CallbackUtils.registerCallback(this);
            }

            public static long getDummyCode(String p) {
                return 8394423292542657268L;
            }

            public static long getDummyStamp(double p, long q) {
                return -7576783405624865980L;
            }

            public static float getDummyRatio(long p, int q, float r) {
                return 0.11135918F;
            }

            public static boolean getDummyCheck(float p, String q, int r) {
                return true;
            }

            public static void runDummyStep(float p, double q) {
            }
        });
    }

    /**
     * 面板呈现动画
     */
    public static void animScaleIn(View view) {
        // 第一：初始化缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 100% to 110% about the view's centre over 500 ms; REVERSE with repeat count
        // -1 (Animation.INFINITE) makes it shrink back and loop forever.
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        markStep(-8660441469779210793L);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
        // 第二：初始化透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        markStep(1286699230743976238L);
        // Opacity pulses between 1.0 and 0.9 on the same 500 ms reversing cycle, so the fade stays
        // in step with the scale.
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1);
        markStep(439331667820244906L);
        alphaAnimation.setFillAfter(true);
        // 第三：初始化动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        markStep(-6090849526263419619L);
        animationSet.addAnimation(alphaAnimation);
        // A null view is tolerated and nothing starts.
        if (view != null)
            view.startAnimation(animationSet);
        markStep(4271548444532079321L);
    }

    /**
     * 显示随机提示
     */
    private void showRandomTip() {
        // 只取小写字母生成随机字符串
        final Random random = new Random();
        // Each of the six letters comes from Math.random() * 26 + 'a': the product lies in [0, 26)
        // and the cast truncates it, giving 'a' to 'z'.
        String randomStr = "";
        markStep(1109026762205697462L);
        for (int i = 0; i < 6; i++) {
            char c = (char) (Math.random() * 26 + 'a');
            randomStr += c;
        }
        markStep(-5080284865307798067L);
        // nextInt(899) yields 0 to 898, so the number ranges from 100 to 998.
        final int randomNum = random.nextInt(899) + 100;
        // nextInt(100) gives 0 to 99; against the fractional thresholds the buckets hold 16, 8, 9,
        // 9, 20, 9, 10 and 19 values. For example, 23 takes the second text and 24 the third.
        final int probability = random.nextInt(100);
        markStep(-2720176504018902086L);
        String text = "";
        if (probability <= 15) {
            text = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (probability <= 23.75) {
            text = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            markStep(3874619046163182020L);
            if (probability <= 32.5) {
                text = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (probability <= 41.25) {
                text = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                markStep(-7248781747302646061L);
                if (probability <= 61.25) {
                    text = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else if (probability <= 70.0) {
                    text = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    markStep(559514388163032901L);
                    if (probability <= 80.0) {
                        text = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    } else {
                        text = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                }
            }
        }
        markStep(-7525565502972473598L);
        // 随机提示词语
        String name = StringDecoder.decode(new byte[]{},
                new byte[]{}) + randomStr + randomNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + text
                + StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The colour span begins at the fixed offset 14 and covers text.length() characters;
        // randomStr and randomNum always add 6 and 3 characters, so the offset does not vary
        // between calls. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        SpannableStringBuilder style = new SpannableStringBuilder(name);
        style.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}))), 14, 14 + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        markStep(8769811523168626893L);
        broadcastView.setText(style);

        // Draws the next delay as 2 to 5 seconds.
        refreshIntervalSec = random.nextInt(4) + 2;
        markStep(5088194250485948125L);
        // Removing the previous task first keeps a single pending refresh; the loop continues
        // until handler callbacks are removed in onCloseClick or onDestroy.
        if (textRefreshTask != null) {
            handler.removeCallbacks(textRefreshTask);
        }
        textRefreshTask = () -> showRandomTip();
        handler.postDelayed(textRefreshTask, refreshIntervalSec * 1000);
        markStep(-2846849983996837716L);
    }

    /**
     * 领取奖励
     */
    private void claimReward(String video, String source, String number) {
        // video receives the token from the normal-button response through showRewardAd, source
        // titles the ad, and number is cancelled when the ad shows and is later passed to
        // submitCheckin as adNumber.
        AdLoaderFacade.loadInterstitialAd(activityRef.get(), new AdConfigBuilder().setTitle(source).setEnabled(false), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                AdLoader.cancelAd(activityRef.get(), number);
                getDummyVoid(0.6063835986579894);
            }

            @Override
            public void onResponse(boolean beDummyVoid, String reason) {
                // Success continues to submitCheckin with the same video and number values;
                // failure ends the page.
                if (beDummyVoid) {
                    requestRedPacketFor(CheckinActivity.this, video, number);
                } else {
                    getDummyReason(false, 6882168609789054421L);
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                // As in showRewardVideo, a skip registers the listener with CallbackUtils.
                CallbackUtils.registerCallback(this);
            }

            public static void getDummyVoid(double p) {
            }

            public static void runDummyIndex(int p) {
            }

            public static String getDummyLabel(long p) {
                return "";
            }

            public static String getDummyReason(boolean p, long q) {
                return "";
            }

            public static int getDummyNumber() {
                return -1022100731;
            }
        });
        markStep(-6543458939423607390L);
    }

    private void doCheckin(String code) {
        String url = StringDecoder.decode(new byte[]{},
                new byte[]{});
        url += code;
        // Posts to the host from AccountUtils.getPrivacyUrl with a fixed path and a parameter of
        // 1; a non-empty code adds the code itself, the value 4 and the channel the app service
        // resolves for 4.
        HttpRequest request = HttpRequest.createPost(AccountUtils.getPrivacyUrl(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(code)) {
            request.addParam(StringDecoder.decode(new byte[]{},
                    new byte[]{}), code);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getAppService().resolveChannel(4));
        }
        markStep(3993391241270077294L);
        // Inside this callback, code names the error code, not the check-in code passed to
        // doCheckin.
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String data) {
                super.onError(code, msg, data);
                getDummyInt(0.6525891f, 4930587157611611952L, 0.9403928933781134);
                // Shows the server message when present, otherwise a fixed text, and then closes
                // the page.
                ToastUtils2.showToast(CheckinActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{},
                        new byte[]{}) : msg);
                finish();
            }

            @Override
            public void onSuccess(JSONObject obj) {
                if (obj != null) {
                    getDummyInt(0.7984955f, -1908315626049186639L, 0.8043889570661499);
                    // optInt gives 0 when the field is missing; the amount is reported and becomes
                    // the width of the result request, with the view model's current coin and cash
                    // formatted into its description.
                    int amount = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStatisticsFor(CheckinActivity.this, amount, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    getDummyDouble();
                    RewardResultActivity.launchSimple(activityRef.get(), new AdRequestBuilder().setWidth(amount).setAppName(StringDecoder.decode(new byte[]{},
                            new byte[]{})).setDescription(QfqStringUtil.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), WalletViewModel.getInstance().getCoin(), WalletViewModel.getInstance().getCash())).setMuted(true));
                } else {
                    getDummyDouble();
                    ToastUtils2.showToast(CheckinActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                // Both the filled and the null response end the page here, after the result page
                // has been started in the filled case.
                finish();
            }

            public static String getDummyText(boolean p, boolean q, int r) {
                return "";
            }

            public static int getDummyInt(float p, long q, double r) {
                return -879824485;
            }

            public static double getDummyDouble() {
                return 0.774516581472495;
            }

            public static float getDummyFloat(float p, double q) {
                return 0.4887218f;
            }
        });
        markStep(-1629293952486224956L);
    }

    public static void doCheckinFor(CheckinActivity instance, String code) {
        // Static bridges like this one let the anonymous callbacks reach private instance methods
        // through an explicit instance.
        instance.doCheckin(code);
    }

    /**
     * 请求红包
     */
    public static void requestRedPacketFor(CheckinActivity instance, String adSource, String adNumber) {
        // adSource goes into the JSON body, while adNumber only reaches the result page.
        instance.submitCheckin(adSource, adNumber);
    }

    private void submitCheckin(String adSource, String adNumber) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is printed and the request still goes out with the object as it stands.
        try {
            markStep(3662458900278692393L);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markStep(-6940857220846326332L);
        HttpRequest.createPost(AccountUtils.getPrivacyUrl(), StringDecoder.decode(new byte[]{},
                new byte[]{})).setParams(jsonObject).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onResponse(JSONObject obj) {
                super.onResponse(obj);
                // The handler sits in a try/finally: any exception, such as a null response or a
                // missing wallet object, is printed, and finally finishes the page on every path,
                // including the early return below.
                try {
                    getDummyString(0.8062858581352472);
                    int result = obj.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -1);
                    JSONObject data = obj.optJSONObject(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    int amount = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                    // A non-zero result, missing data or an amount of 0 or less stops here; for
                    // example, result 0 with amount 50 continues to the result page.
                    if (result != 0 || data == null || amount <= 0) {
                        getDummyString(0.9846135896662916);
                        finish();
                        return;
                    }
                    getDummyString(0.6975214378678088);
                    // walletData supplies an int and a double for the description format; getInt
                    // throws when its field is missing, and the catch handles that.
                    JSONObject walletData = obj.optJSONObject(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    getDummyString(0.13554440868868045);
                    getDummyString(0.5687368595763088);
                    RewardResultActivity.launchSimple(activityRef.get(), new AdRequestBuilder().setRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setWidth(amount).setAppName(adNumber).setDescription(QfqStringUtil.format(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), walletData.getInt(StringDecoder.decode(new byte[]{},
                                    new byte[]{})), walletData.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                            .setMuted(true));
                    getDummyString(0.21951896122328385);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }

            @Override
            public void onError(final int responseCode, final String message, final String url) {
                super.onError(responseCode, message, url);
                getDummyString(0.255855190171806);
                // A failed request ends the page.
                finish();
            }

            public static String getDummyString(double p) {
                return "";
            }
        });
        markStep(8828334428324005826L);
    }

    /**
     * 关闭点击事件
     */
    private void onCloseClick(final View v) {
        // Removing every callback and message first stops the tip loop, a pending auto check-in
        // and a pending reward video from running after the close.
        if (handler != null) {
            markStep(-8362010289021313927L);
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        finish();
    }

    /**
     * 红包点击事件
     */
    private void onRedPacketClick(View v) {
        // An unavailable check-in closes the page at once instead of starting the flow.
        if (!isCheckinAvailable()) {
            markStep(-5107621770103247539L);
            finish();
            return;
        }

        // The manual click cancels the pending automatic check-in so that the timer does not start
        // the flow a second time.
        if (autoCheckinTask != null) {
            markStep(-5367707995114236844L);
            handler.removeCallbacks(autoCheckinTask);
        }
        if (isCheckinAvailable()) {
            reportStatistics(0, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            markStep(-2434566281607122751L);
            checkinThrottled();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            finish();
        }
        markStep(3236814906235904934L);
    }

    /**
     * 更新签到天数视图
     *
     * @param days 天数
     */
    private void updateDays(int days) {
        // Repeats refreshView's guard because updateCoinViews and updateDayViews dereference
        // checkinData.
        if (checkinData == null) {
            markStep(5842991384219179900L);
            return;
        }
        updateCoinViews();
        updateDayViews(days);

    }

    private void updateDayViews(int days) {
        // Here isAvailable means no check-ins remain, which differs from isCheckinAvailable; a
        // non-zero remaining count marks the last kept day as current.
        boolean isAvailable = checkinData.getCheckinRemain() == 0;
        markStep(8274431896116123814L);
        int length = days;
        // The loop covers only days already kept, capped at 7: days 0 draws nothing, and days 9
        // draws seven.
        if (days > dayStateViews.length) length = dayStateViews.length;

        for (int i = 0; i < length; i++) {
            int d = i + 1;
            boolean is7th = d == 7;
            TextView dayText = dayStateViews[i];
            markStep(189009052960932581L);
            // Example: days 3 with remaining 2 draws days 1 and 2 grey and day 3 green with the
            // remaining count and a looping animation; with remaining 0, all three are grey, and
            // day 3 gets five_gray.
            if (d == days && !isAvailable) {
                dayText.setBackgroundResource(is7th ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + checkinData.getCheckinRemain() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                markStep(-144799705289614464L);
                LottieAnimationView dayAnim = dayAnimViews[i];
                dayAnim.setVisibility(View.VISIBLE);
                dayAnim.playAnimation();
                // A repeat count of -1 keeps the Lottie animation looping.
                dayAnim.setRepeatCount(-1);
                markStep(-5538272546834014627L);
            } else {
                // Day 3 and day 7 get their own grey backgrounds; the branch above leaves the
                // current day's background image unchanged.
                dayBgViews[i].setBackgroundResource(d == 3 ? R.drawable.five_gray : (is7th ? R.drawable.ten_gray : R.drawable.tian_dark));
                dayText.setBackgroundResource(is7th ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        markStep(6761463644790255127L);
    }

    private void updateCoinViews() {
        // Labels are written only for a list of exactly seven, and only for days 1, 2, 4, 5 and 6
        // (indices 0, 1, 3, 4, 5); days 3 and 7 keep what the layout shows.
        if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinCoinList().size() == 7) {
            markStep(5324961350043820058L);
            setTextView(R.id.tv_day1_coin,
                    String.valueOf(checkinData.getCheckinCoinList().get(0)));
            setTextView(R.id.tv_day2_coin,
                    String.valueOf(checkinData.getCheckinCoinList().get(1)));
            setTextView(R.id.tv_day4_coin,
                    String.valueOf(checkinData.getCheckinCoinList().get(3)));
            setTextView(R.id.tv_day5_coin,
                    String.valueOf(checkinData.getCheckinCoinList().get(4)));
            markStep(2392590768344215641L);
            setTextView(R.id.tv_day6_coin,
                    String.valueOf(checkinData.getCheckinCoinList().get(5)));
        }
    }

    /**
     * 设置文本视图
     */
    private TextView setTextView(@IdRes int viewId, CharSequence value) {
        // Looks the view up on every call; a missing id gives null, and setText would then throw.
        TextView textView = findViewById(viewId);
        markStep(3000836573855941893L);
        textView.setText(value);
        return textView;
    }

    /**
     * 更新红包按钮
     */
    private void updateRedPacketButton() {
        // With the red packet shown, an unavailable check-in gets the plain background, and an
        // available one gets the red background and the endless pulse.
        if (displayRedPacket) {
            markStep(-4210832845198832083L);
            if (!isCheckinAvailable()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);

                markStep(-7468099086673752451L);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        markStep(-5594364182775735770L);
        // The listener is attached even when the button is hidden; onRedPacketClick checks
        // availability itself.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
        markStep(314491788704170550L);
    }

    /**
     * 更新普通按钮
     */
    private void updateNormalButton() {
        // When isIscheckin is false the button is hidden, and no click handler is set on this
        // pass.
        if (!checkinData.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            markStep(6622018505523950828L);
            return;
        }

        if (displayRedPacket) {
            // In red packet mode the normal button is shown only while check-in is available,
            // without a background, and carries the general coin amount when that is positive.
            if (!isCheckinAvailable()) {
                markStep(4093722613864283651L);
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkinData.getCheckinFromGeneral() > 0) {
                    markStep(2917566176368972921L);
                    normalButton.setText(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + checkinData.getCheckinFromGeneral() +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                markStep(-3805245812122970437L);
                normalButton.setVisibility(View.VISIBLE);
                // The cast requires the button's parent to be a RelativeLayout, otherwise it
                // throws ClassCastException; this layout uses a 2 dp top margin, the other 18 dp.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(this, 2);
                normalButton.setLayoutParams(params);
                String number = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String source = StringDecoder.decode(new byte[]{}, new byte[]{});
                markStep(-1411062645610314900L);
            }
        } else {
            // Without the red packet, the normal button is the main action: it gets the plain
            // background when unavailable, and the pulsing normal background when available.
            if (!isCheckinAvailable()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                markStep(-3649499395987656421L);
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            markStep(-8991948577242602805L);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            params.topMargin = DisplayUtils.dpToPx(this, 18);
            normalButton.setLayoutParams(params);
            markStep(4848819097366181070L);
            normalButton.setVisibility(View.VISIBLE);
            // Clearing the text leaves only the background image and removes the label set in
            // bindViews.
            normalButton.setText(null);
        }

        // Clicks reach onNormalClick through QfqFunctionUtil.setClickEvent rather than a listener
        // set directly.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalClick);
        markStep(8919397674891901066L);
    }

    private void onNormalClick() {
        // In red packet mode the button is visible only when check-in was available at the last
        // refresh, so this early finish serves the plain layout.
        if (!displayRedPacket && !isCheckinAvailable()) {
            markStep(-458797389172182106L);
            finish();
            return;
        }

        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }
        markStep(-7941819541532846860L);
        // A fixed boolean preference is set to true before any network call, so it stays set even
        // if the request fails.
        QfqPreferencesUtil.putBoolean(this,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), true);

        reportStatistics(0, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        AdLoader.clearAd(activityRef.get(), adPosIdB);
        markStep(-6981027542976076634L);

        // Posts with a parameter of 0, where doCheckin sends 1.
        HttpRequest.createPost(AccountUtils.getPrivacyUrl(), StringDecoder.decode(new byte[]{},
                        new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int code, String msg, String tip) {
                        super.onError(code, msg, tip);
                        ToastUtils2.showToast(CheckinActivity.this.getApplicationContext(), TextUtils.isEmpty(msg)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject obj) {
                        if (obj != null) {
                            getDummyState(448391709, true, 0.4562112f);
                            // The code read here is reported, becomes the width of the result
                            // request and is passed as the index argument of handleResult.
                            int errorCode = obj.optInt(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            JSONObject dataObj = obj.optJSONObject(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            int index = dataObj != null ? dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                            // token is an empty string when data is missing; it becomes the ad
                            // position passed through showRewardAd.
                            String token = dataObj != null ? dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
                            getDummyState(-537777244, false, 0.444364f);
                            reportStatisticsFor(CheckinActivity.this, errorCode, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            getDummyState(159882955, false, 0.67137384f);
                            getDummyState(1767375498, false, 0.71676606f);
                            // This path does not finish the page; it waits for the result page
                            // callback, which calls handleResult with its status string.
                            RewardResultActivity.launch(activityRef.get(), new AdRequestBuilder().setRequestId(StringDecoder.decode(new byte[]{},
                                            new byte[]{}))
                                            .setWidth(errorCode)
                                            .setAppName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setDescription(String.format(StringDecoder.decode(new byte[]{},
                                                            new byte[]{}),
                                                    WalletViewModel.getInstance().getCoin(), WalletViewModel.getInstance().getCash()))
                                            .setSubtitle(StringDecoder.decode(new byte[]{},
                                                    new byte[]{})).setIndex(index).setToken(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setSecure(true)
                                            .setMuted(true),
                                    getActivityNameFor(CheckinActivity.this),
                                    accept -> handleResult(token, errorCode, accept)
                            );
                            getDummyState(-847970810, false, 0.5479901f);
                            // After the result page is launched, a fixed MMKV key is set to false.
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    false);
                        } else {
                            getDummyState(1713021681, true, 0.57207525f);
                            ToastUtils2.showToast(CheckinActivity.this.getApplicationContext(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    private void handleResult(String code, int index, String status) {
                        // Only the one fixed status continues to the reward ad, with the token as
                        // its first argument; any other status, including null, finishes the page.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                                .equals(status)) {
                            getDummyState(453540375, false, 0.059422553f);
                            showRewardAd(CheckinActivity.this, code,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                            reportStatisticsFor(CheckinActivity.this, index, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        } else {
                            finish();
                        }
                        getDummyState(-622926610, true, 0.89860857f);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Only delegates to the base class.
                        super.onFinish(success);
                    }

                    public static boolean getDummyState(int p, boolean q, float r) {
                        return false;
                    }

                });
        markStep(-8441299725275155774L);
    }

    /**
     * 展示奖励广告
     */
    public static void showRewardAd(CheckinActivity instance, String adPosId, String source, String token) {
        // adPosId becomes claimReward's video and token becomes its number.
        instance.claimReward(adPosId, source, token);
    }

    public static String getActivityNameFor(CheckinActivity instance) {
        return instance.getActivityName();
    }

    public static void reportStatisticsFor(CheckinActivity instance, int code, String err) {
        instance.reportStatistics(code, err);
    }

    /**
     * Returns the raw WeakReference type, so callers need a cast to use the activity.
     */
    public static WeakReference getActivityRef(CheckinActivity instance) {
        return instance.activityRef;
    }

    public static CheckinConfig getCheckinData(CheckinActivity instance) {
        return instance.checkinData;
    }

    public static TextView getCheckinInfoView(CheckinActivity instance) {
        return instance.checkinInfoView;
    }

    private void reportStatistics(final int errorCode, final String tip) {
        markStep(-5217504795671895523L);
        // Every event carries the check-in times, the kept days, the current coin and a flag
        // picked by whether a countdown is running; checkinData must be non-null here.
        QfqStatistics qfqStatistics = QfqStatistics.create(StringDecoder.decode(new byte[]{},
                new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinData.getCheckinTimes()).params(StringDecoder.decode(new byte[]{},
                        new byte[]{}), checkinData.getCheckinKeepDays()).params(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                WalletViewModel.getInstance().getCoin()).params(StringDecoder.decode(new byte[]{},
                new byte[]{}), checkinData.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Zero error codes and empty tips are left out, so the many calls with 0 send only the
        // base fields plus the tip.
        if (errorCode != 0)
            qfqStatistics.params(StringDecoder.decode(new byte[]{},
                    new byte[]{}), errorCode);
        markStep(-1675186195262206532L);
        if (!QfqStringUtil.isStringEmpty(tip))
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), tip);
        qfqStatistics.send();
        markStep(7710219776923017785L);
    }

    /**
     * 开始计时器
     */
    private void startCountdown() {
        // Unavailable covers two cases: nothing remains (fixed message, no timer), or check-ins
        // remain but the countdown is still running (timer).
        if (!isCheckinAvailable()) {
            markStep(7472138025882554972L);
            checkinInfoView.setVisibility(View.VISIBLE);

            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoView.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                markStep(417002414084812825L);
                checkinInfoView.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));

                if (checkinTimer != null) checkinTimer.cancel();

                markStep(5214145500716819274L);
                // Example: a countdown of 90 gives a 90000 ms timer ticking every 1000 ms, with
                // the text then counting down from about 89 seconds.
                checkinTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long duration) {
                        // The cast binds before the division, so (int) duration is taken first and
                        // then divided by 1000, truncating 89500 ms to 89 s.
                        getCheckinInfoView(CheckinActivity.this).setText(StringDecoder.decode(new byte[]{},
                                new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) duration / 1000));
                        getDummyLong(0.49020064f, -535713554);
                    }

                    @Override
                    public void onFinish() {
                        // Setting the countdown to 0 on the config makes isCheckinAvailable true
                        // when check-ins remain; refreshView then redraws the buttons and
                        // reschedules the automatic check-in.
                        getCheckinData(CheckinActivity.this).setCheckinCountdown(0);
                        getDummyBoolean(0.7734752f, "", 0.023465931f);
                        refreshViewFor(CheckinActivity.this);
                    }

                    public static boolean getDummyBoolean(float p, String q, float r) {
                        return false;
                    }

                    public static boolean getDummyFlag() {
                        return false;
                    }

                    public static long getDummyLong(float p, int q) {
                        return 9123049528420038859L;
                    }
                };
                checkinTimer.start();
            }
        } else {
            markStep(6953842059245996449L);
            checkinInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新视图
     */
    public static void refreshViewFor(CheckinActivity instance) {
        instance.refreshView();
    }

    /**
     * 查看是否可以签到
     */
    public boolean isCheckinAvailable() {
        // Example: countdown 0 with remaining 1 is available; countdown 30, or remaining 0, is
        // not.
        return checkinData != null && (checkinData.getCheckinCountdown() == 0 &&
                checkinData.getCheckinRemain() > 0);
    }

    /**
     * 拉起页面
     */
    public static void launch(Activity activity, int code) {
        // While a page is running this is a no-op, so the caller gets no result callback.
        if (isRunning) {
            markStep(-6234276095826660652L);
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        // The true extra makes the new page process the first LiveData emission instead of
        // skipping it.
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        markStep(369671421139392411L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // code is the request code, which the caller's onActivityResult sees when the page
        // finishes.
        activity.startActivityForResult(intent, code);
    }

    public static void cancelCheckinAd(Activity activity) {
        // Static, so that callers can cancel the check-in ad slot without an instance.
        AdLoader.cancelAd(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(-2491898166175529950L);
    }

    /**
     * 销毁回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and cancelling the timer stops tasks that would touch a destroyed
        // page; clearing isRunning lets launch start a new one.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        markStep(-4148088106709498620L);

        if (checkinTimer != null) checkinTimer.cancel();

        isRunning = false;
        markStep(5258124422632069764L);
    }

    public static void markStep(long d) {
    }

}

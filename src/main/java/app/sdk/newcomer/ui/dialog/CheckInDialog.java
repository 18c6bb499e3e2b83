/*
 * Runs a seven-day check-in screen on top of SignInActivity, whose shared state it reads and
 * changes (signInData, handler, tickRunnable, dayIndex, paused, adLoaded, selfRef).
 * showSignedInState binds the two action buttons, starts a rotating broadcast line and sets up the
 * buttons; a tap, or a five-second auto countdown, then takes one of two paths. Starting from the
 * red packet, the path plays a reward video whose response goes to postSignInRequest; starting
 * from the normal button, it goes straight to onSignInClicked. onSignInResult shows a result
 * popup, and its reply can lead to a second ad, then a GET that submits the token, then a final
 * popup. Taps and ticks that arrive while paused are held in adLoaded and run again from onResume.
 */
package app.sdk.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import decoder.StringDecoder;

import videoad.VideoAdManager;

import app.common.HttpRequest;
import app.common.ScreenUtils2;
import app.common.ToastHelper;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;

import signin.SignInConfig;

import app.share.api.HttpCallbackHelper;
import app.share.api.HttpService;
import app.share.api.ServiceManager;

import app.ads3.AdStateForwarder;
import app.ads3.PlacementAdForwarder;

import app.popup.PopupInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.newcomer.R;
import app.reward.component.ui.VideoRewardActivity;
import app.module.feature.ui.activity.SignInActivity;

/**
 * Relies on inherited fields and helpers for the sign-in state and the flow exit; every dead end
 * here ends in exitFlow.
 */
public class CheckInDialog extends SignInActivity {
    /**
     * Looked up in showSignedInState, so they are null until that runs; refreshButtons must not
     * run before it.
     */
    private ImageButton redPacketBtn;
    private Button normalBtn;
    /**
     * Holds the pending broadcast refresh so it can be removed before the next one is queued,
     * which keeps a single loop running.
     */
    private Runnable broastRunnable;
    /**
     * Seconds until the next broadcast line, from 2 to 5.
     */
    private int broastDelay;

    /**
     * Starts a pulse that never ends: the view scales from 1.0 to 1.1 about its own centre (pivot
     * type 1 with 0.5, 0.5) while alpha falls from 1.0 to 0.9, each half taking 500 ms and
     * reversing. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clears any running animation so a second refresh does not stack a new set on an old one.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Has no token to pass on, so on success the sign request is posted with null.
     */
    private void onSignDone(boolean z) {
        onSignResult(z, null);
    }

    /**
     * Sets the normal button for three states. It is hidden when the feature is off, or when the
     * day is signed and no further sign is possible. Once signed it has no background and shows
     * the sign count as text. Not yet signed, the background carries the label, either the "more"
     * image or the pulsing sign image.
     */
    private void updateNormalButton() {
        if (!signInData.enabled || (signInData.signedIn && !signInData.canSign())) {
            normalBtn.setVisibility(View.GONE);
            return;
        }

        if (signInData.signedIn) {
            normalBtn.setBackground(null);
            if (signInData.signCount > 0) {
                normalBtn.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInData.signCount));
            } else {
                normalBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!signInData.canSign()) {
                normalBtn.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // The auto countdown is started here only when not signed in, and
                // updateRedPacketButton starts its own only when signed in, so one refresh starts
                // at most one countdown.
                if (signInData.autoSign) {
                    dayIndex = 5;
                    // With dayIndex 5 the first tick runs at once and ticks go 5→4, 4→3, 3→2, 2→1,
                    // 1→0 a second apart; the tick at about 5 s sees 0 and signs.
                    handler.post(tickRunnable = () -> onNormalCountdownTick());
                }
            }
            normalBtn.setText(null);
        }

        // The cast needs the button's parent to be a LinearLayout, or it throws
        // ClassCastException. The top margin is 2 dp when signed in and 18 dp otherwise.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalBtn.getLayoutParams();
        layoutParams.topMargin = ScreenUtils2.dpToPx(this, signInData.signedIn ? 2.0f : 18.0f);
        normalBtn.setLayoutParams(layoutParams);
        normalBtn.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalBtn, () -> onSignClick());
    }

    /**
     * Static accessor so anonymous callbacks can reach the weak self reference; get() may return
     * null once the activity is gone.
     */
    public static WeakReference getActivityRef(CheckInDialog checkInDialog) {
        return checkInDialog.selfRef;
    }

    /**
     * Red-packet countdown: repeats every second until dayIndex reaches 0 or an ad has been shown,
     * then signs through the video path with the auto flag.
     */
    private void onCountdownTick() {
        if (dayIndex <= 0 || adShown) {
            trySign(true);
            return;
        }
        dayIndex--;
        handler.postDelayed(tickRunnable, 1000L);
    }

    /**
     * A successful video response carries a token str into the sign request; any failure leaves
     * the flow.
     */
    private void onSignResult(boolean z, String str) {
        if (z) {
            postSignInRequest(false, false, str);
        } else {
            exitFlow();
        }
    }

    /**
     * str2 is the popup's reply. Only a reply equal to the fixed button value goes on to the
     * second ad, using the token from the sign response, and records rewardNum in statistics; any
     * other reply, null included, exits.
     */
    private void handleAdResult(String str, int i, String str2) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str2)) {
            requestAdReward(str);
            sendStatistics(i, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            exitFlow();
        }
    }

    /**
     * When an ad claim is already allowed, the video is skipped and the sign request is posted at
     * once. Otherwise the reward ad is preloaded and the request to show it is queued 2 s later,
     * while VideoRewardActivity opens with a label for the day.
     */
    private void showRewardPage() {
        if (signInData.canClaimAd()) {
            VideoAdManager.getInstance().closeAd(selfRef.get());
            postSignInRequest(false, false, null);
        } else {
            VideoAdManager.getInstance().loadRewardAd(selfRef.get(), getAdPosition(), getAdCodeId(), getAdTag(), getAdSource());
            handler.postDelayed(() -> requestRewardVideo(), 2000L);

            String decode;
            // Days 4 and 7 use fixed labels. Other days read dayRewards at currentDay - 1 because
            // the list is zero-based, so on day 2 a reward of 30 at index 1 is formatted into the
            // text, and 0 or less falls back to a plain label. currentDay must be at least 1 and
            // inside the list.
            switch (signInData.currentDay) {
                case 4:
                    decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    int i = signInData.dayRewards.get(signInData.currentDay - 1);
                    if (i > 0) {
                        decode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i));
                    } else {
                        decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }

            Intent intent = new Intent(selfRef.get(), VideoRewardActivity.class);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the page opens without a transition.
            intent.addFlags(65536);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), decode);
            startActivity(intent);
        }
    }

    private void onRedPacketTap() {
        trySign(false);
    }

    /**
     * z is true for countdown ticks and false for taps. A tick that arrives while paused is kept
     * in adLoaded so onResume can run it again; a tap while paused is dropped.
     */
    private void trySign(boolean z) {
        if (paused) {
            if (z) {
                adLoaded = true;
            }
            return;
        }

        // The flag is cleared and the pending tick removed before acting, so a tap during the
        // countdown does not also sign when the countdown ends.
        adLoaded = false;
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        // Only a day that can still be signed goes on to the throttled video; otherwise a
        // different statistic is sent and the flow ends.
        if (signInData.canSign()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestRewardThrottled();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitFlow();
        }
    }

    /**
     * Static bridges used from anonymous classes; each only forwards to the private method it
     * calls.
     */
    public static void invokeShowMessage(CheckInDialog checkInDialog) {
        checkInDialog.exitFlow();
    }

    /**
     * On success the token is submitted to the server; on failure a toast is shown and the flow
     * ends.
     */
    private void handleUploadResult(String str, boolean z) {
        if (z) {
            submitReward(str);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitFlow();
        }
    }

    public static void invokeUpload(CheckInDialog checkInDialog, String str) {
        checkInDialog.submitReward(str);
    }

    public static void invokeRetry(CheckInDialog checkInDialog) {
        checkInDialog.exitFlow();
    }

    public void onAwardResult(String str, boolean z) {
        handleUploadResult(str, z);
    }

    public void onSignResultCallback(boolean z) {
        onSignDone(z);
    }

    public static void invokeSignResult(CheckInDialog checkInDialog, boolean z, String str) {
        checkInDialog.onSignResult(z, str);
    }

    /**
     * Shows the preloaded video. onResponse passes its success flag and token to onSignResult, so
     * a finished video leads to the sign request and a failed one exits. The event callbacks pass
     * the callback itself to VideoEventHelper.
     */
    private void requestRewardVideo() {
        VideoAdManager.getInstance().requestAndShow(selfRef.get(), getAdPosition(), getAdCodeId(), getAdTag(), getAdSource(), false, null,
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean z, String str) {
                        invokeSignResult(CheckInDialog.this, z, str);
                    }

                    @Override
                    public void onVideoShow(String str) {
                        // Once the video is on screen, the ad for this activity is closed through
                        // the weak reference; the cast assumes the referent is an Activity.
                        VideoAdManager.getInstance().closeAd((Activity) getActivityRef(CheckInDialog.this).get());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.notifyVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventHelper.notifyRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.notifyVideoSkip(this);
                    }
                }, new AdStateForwarder(this));
    }

    /**
     * -1 stands for the blocked case, whatever adTypeId holds.
     */
    private int getAdPosition() {
        return VideoAdManager.getInstance().isAdBlocked() ? -1 : signInData.adTypeId;
    }

    public static void invokeRefresh(CheckInDialog checkInDialog) {
        checkInDialog.exitFlow();
    }

    public static SignInConfig getCheckInData(CheckInDialog checkInDialog) {
        return checkInDialog.signInData;
    }

    /**
     * Shown only after signing in. If another sign is possible it gets the red image, a pulse and,
     * with autoSign, the five-tick countdown; otherwise it shows the "more" image. It stays
     * clickable either way, and trySign then exits.
     */
    private void updateRedPacketButton() {
        if (!signInData.signedIn) {
            redPacketBtn.setVisibility(View.GONE);
            return;
        }

        if (signInData.canSign()) {
            redPacketBtn.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketBtn);
            if (signInData.autoSign) {
                dayIndex = 5;
                handler.post(tickRunnable = () -> onCountdownTick());
            }
        } else {
            redPacketBtn.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketBtn, () -> onRedPacketTap());
        redPacketBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The popup's reply is ignored; this path always ends the flow.
     */
    private void onSignFailed(String str) {
        exitFlow();
    }

    public static WeakReference getActivityRefForSign(CheckInDialog checkInDialog) {
        return checkInDialog.selfRef;
    }

    /**
     * Normal-button counterpart of trySign, with the same handling of pause, adLoaded and pending
     * ticks. Instead of playing a video it releases this activity's ad and calls onSignInClicked;
     * z picks which of two statistic labels is sent.
     */
    private void doSignAction(boolean z) {
        if (paused) {
            if (z) {
                adLoaded = true;
            }
            return;
        }

        adLoaded = false;
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        if (!signInData.canSign()) {
            exitFlow();
            return;
        }

        VideoAdManager.getInstance().release(selfRef.get());
        sendStatistics(0, z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        onSignInClicked();
    }

    private String getTitleText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdCodeId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Plays the ad after the sign popup, holding the token in the lambda and the callback.
     * Completion calls claimAfterAd, which closes the ad and submits. onResponse submits on
     * success, and on failure shows a toast and exits.
     */
    private void requestAdReward(String token) {
        VideoAdManager.getInstance().showRewardAd(selfRef.get(), getAdPosition(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getAdSource(), () -> claimAfterAd(token),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean z, String str) {
                        if (z) {
                            invokeUpload(CheckInDialog.this, token);
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            invokeShowMessage(CheckInDialog.this);
                        }
                    }

                    @Override
                    public void onVideoShow(String str) {
                        // Closes the ad as soon as it is shown, the same way as in
                        // requestRewardVideo.
                        VideoAdManager.getInstance().closeAd((Activity) getActivityRefForAd(CheckInDialog.this).get());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.notifyVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventHelper.notifyRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.notifyVideoSkip(this);
                    }
                }, new PlacementAdForwarder(this, token));
    }

    private void onSignClick() {
        doSignAction(false);
    }

    public static void invokeSignError(CheckInDialog checkInDialog) {
        checkInDialog.exitFlow();
    }

    private String getAdTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getTitleTextForCaller(CheckInDialog checkInDialog) {
        return checkInDialog.getTitleText();
    }

    /**
     * Red packet first, then the normal button. Their countdown conditions exclude each other, so
     * the order does not decide which tickRunnable is left standing.
     */
    private void refreshButtons() {
        updateRedPacketButton();
        updateNormalButton();
    }

    public static WeakReference getActivityRefForAd(CheckInDialog checkInDialog) {
        return checkInDialog.selfRef;
    }

    /**
     * Closes the ad before sending, so the result popup is not opened under it.
     */
    private void claimAfterAd(String str) {
        VideoAdManager.getInstance().closeAd(selfRef.get());
        submitReward(str);
    }

    /**
     * Sends the token as one query parameter in a GET to the ad provider's base URL. A failure
     * shows the server message and exits. A success reads one int, which is 0 for a null body: a
     * positive value opens a result popup that ends the flow when closed, and 0 or less shows a
     * toast and exits.
     */
    private void submitReward(String str) {
        HttpRequest.ofGet(ServiceManager.getAdProvider().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), str).request(new HttpService.HttpCallback<JSONObject>() {
                    // The closing reply is ignored; closing the popup always ends the flow.
                    private void onResultClosed(String s) {
                        invokeRefresh(CheckInDialog.this);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        ToastHelper.showToast(message);
                        invokeSignError(CheckInDialog.this);
                    }

                    @Override
                    public void onSuccess(JSONObject jSONObject) {
                        int optInt = jSONObject != null ? jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                        if (optInt > 0) {
                            String str;
                            String stringDecoder;
                            // Above 10000 the amount is shown as a fraction in a larger unit, so
                            // 25000 becomes 2.5f. Exactly 10000 stays in the integer branch with
                            // the small unit.
                            if (optInt > 10000) {
                                str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(optInt / 10000.0f));
                                stringDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(optInt));
                                stringDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            CheckinResultActivity.start((Activity) getActivityRefForSign(CheckInDialog.this).get(), new PopupInfo()
                                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setRewardCount(str).setRewardUnit(stringDecoder).setAdCode(getTitleTextForCaller(CheckInDialog.this))
                                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setTime(1).setNoCache(true), getClassName2(),
                                    str2 -> onResultClosed(str2));
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            invokeRetry(CheckInDialog.this);
                        }
                    }

                    // These overrides hand each remaining callback method to HttpCallbackHelper,
                    // which supplies the defaults.
                    @Override
                    public void onError(int code, String message) {
                        HttpCallbackHelper.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        HttpCallbackHelper.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject jSONObject) {
                        HttpCallbackHelper.onExtResponse(this, jSONObject);
                    }

                    @Override
                    public void onFinish(boolean z) {
                        HttpCallbackHelper.onFinish(this, z);
                    }

                    @Override
                    public void onResponse(JSONObject jSONObject) {
                        HttpCallbackHelper.onResponse(this, jSONObject);
                    }

                    @Override
                    public boolean isShowLoading() {
                        return HttpCallbackHelper.isShowLoading(this);
                    }

                    @Override
                    public boolean isCancelable() {
                        return HttpCallbackHelper.isCancelable(this);
                    }

                    @Override
                    public String getLoadingText() {
                        return HttpCallbackHelper.getLoadingText(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return HttpCallbackHelper.getRequestTag(this);
                    }
                });
    }

    /**
     * Used by the countdown's onFinish to redraw both buttons once the wait is over.
     */
    public static void invokeRefreshButtons(CheckInDialog checkInDialog) {
        checkInDialog.refreshButtons();
    }

    // Shows a randomly generated broadcast line and reschedules itself after a random delay.
    private void startBroastScroll() {
        // The name is six letters, each from Math.random() * 26 + 97, giving 'a' to 'z'. The
        // number comes from 100 + nextInt(899), giving 100 to 998, always three digits.
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            stringBuilder.append((char) (Math.random() * 26 + 97));
        }

        int number = 100 + random.nextInt(899);
        int randomPosition = random.nextInt(100);

        String recReward;
        // randomPosition is 0 to 99 and the int is widened to compare with the fractional bounds.
        // The eight branches take 16, 8, 9, 9, 20, 9, 10 and 19 of the 100 values.
        if (randomPosition <= 15) {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPosition <= 23.75) {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPosition <= 32.5) {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPosition <= 41.25) {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPosition <= 61.25) {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPosition <= 70) {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPosition <= 80) {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            recReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String fullText = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                stringBuilder + number + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                recReward + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // The reward text starts at a fixed offset of 14 characters.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 14, 14 + recReward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, spannable);

        // Gives a delay of 2 to 5 seconds. The old runnable is removed first so repeated calls
        // never leave two loops running.
        broastDelay = 2 + random.nextInt(4);
        if (broastRunnable != null) {
            handler.removeCallbacks(broastRunnable);
        }
        handler.postDelayed(broastRunnable = () -> startBroastScroll(), broastDelay * 1000);
    }

    /**
     * Normal-button countdown: the same timing as onCountdownTick, but it ends in
     * doSignAction(true).
     */
    private void onNormalCountdownTick() {
        if (dayIndex <= 0 || adShown) {
            doSignAction(true);
            return;
        }
        dayIndex--;
        handler.postDelayed(tickRunnable, 1000L);
    }

    /**
     * Taps and ticks share one fixed throttle key, so every route to the video page falls in the
     * same 2000 ms window.
     */
    private void requestRewardThrottled() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> showRewardPage(), 2000L);
    }

    private String getAdSource() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs again an auto tick that was held while paused. It acts only if paused is false once
     * super.onResume() returns and adLoaded was set. signedIn picks the path matching the
     * countdown that was running: trySign for the red packet, doSignAction for the normal button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && adLoaded) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + signInData.signedIn;
            if (signInData.signedIn) {
                trySign(true);
            } else {
                doSignAction(true);
            }
        }
    }

    /**
     * Left empty, so the superclass body does not run when this is called on this screen; the
     * buttons are drawn by refreshButtons instead.
     */
    @Override
    public void refreshSignInUi() {
    }

    /**
     * Sets the info line under the days. It is hidden when the wait is over and signs remain. With
     * no signs left it shows a fixed message. Otherwise it counts down the remaining seconds and
     * redraws the buttons when the wait ends.
     */
    @Override
    public void initDayViews() {
        super.initDayViews();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        long remainingSeconds = signInData.remainingSeconds();
        if (remainingSeconds <= 0 && signInData.remainingCount > 0) {
            tvInfo.setVisibility(View.GONE);
            return;
        }

        tvInfo.setVisibility(View.VISIBLE);
        if (signInData.remainingCount <= 0) {
            tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Cancels an earlier timer so a repeat call does not run two at once, both writing to
            // the same TextView.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // The extra 300 ms keeps the first tick on the full second: 60 s gives 60300 ms, and
            // the first onTick shows 60, not 59.
            countDownTimer = new CountDownTimer((remainingSeconds * 1000) + 300, 1000) {
                public void onTick(long j) {
                    // The cast applies to j before the division, so the value must fit an int in
                    // milliseconds, about 24 days.
                    tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatDuration((int) j / 1000));
                }

                public void onFinish() {
                    // Zeroing the remaining time lets the refreshed buttons treat the wait as
                    // over.
                    signInData.remainSeconds = 0L;
                    invokeRefreshButtons(CheckInDialog.this);
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Binds the buttons before refreshButtons uses them, and starts the broadcast loop.
     */
    @Override
    public void showSignedInState() {
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        startBroastScroll();
        refreshButtons();
    }

    /**
     * day is 1-based and indexes dayViews from 0. Days 3 and 7 have no coin text, and day 7 uses
     * the large label images. A tile is green and animated only if it is the current day with
     * signs left, orange with its day number if it is in the future, and gray otherwise, which
     * includes the current day with no signs left.
     */
    @Override
    public void updateDayView(int day, int reward) {
        View dayView = dayViews[day - 1];
        TextView dayLabel = dayView.findViewById(R.id.tv_day_title);
        ImageView dayBg = dayView.findViewById(R.id.iv_day_bg);
        boolean isBig = day == 7;

        if (day != 3 && day != 7) {
            TextView rewardText = dayView.findViewById(R.id.tv_day_coin);
            rewardText.setText(String.valueOf(reward));
        }

        if (day == signInData.currentDay && signInData.remainingCount > 0) {
            dayLabel.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + signInData.remainingCount + StringDecoder.decode(new byte[]{}, new byte[]{}));

            LottieAnimationView animView = dayView.findViewById(R.id.lv_day);
            // The looping animation starts only if it is not already playing, so redrawing the day
            // does not restart it; a repeat count of -1 loops it forever.
            if (!animView.isAnimating()) {
                animView.setVisibility(View.VISIBLE);
                animView.playAnimation();
                animView.setRepeatCount(-1);
            }
            dayBg.setImageResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > signInData.currentDay) {
            dayLabel.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            dayLabel.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            dayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            dayLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayLabel.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            dayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * response must not be null, since rewardNum is read before isSuccess is checked. The content
     * is made invisible, keeping its layout space, while the result popup is up.
     */
    @Override
    public void onSignInResult(boolean isSuccess, JSONObject response) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int rewardNum = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (isSuccess) {
            // A missing data object gives an empty token and a multiplier of 0. The popup's reply
            // and the token go to handleAdResult, which chooses between the second ad and exiting.
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String btnData = data != null ? data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            int multipleCount = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;

            CheckinResultActivity.start(selfRef.get(), new PopupInfo()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setRewardCountValue(rewardNum).setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setTime(1).setMultipleCount(multipleCount)
                            .setTopButtonData(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setTopClose(true).setNoCache(true), getClassName2(),
                    res -> handleAdResult(btnData, rewardNum, res));
        } else {
            // The failure popup has no top button, and closing it ends the flow through
            // onSignFailed.
            CheckinResultActivity.start(selfRef.get(), new PopupInfo()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setRewardCountValue(rewardNum).setAdCode(getTitleText())
                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setTime(1).setNoCache(true), getClassName2(),
                    res -> onSignFailed(res));
        }
    }
}

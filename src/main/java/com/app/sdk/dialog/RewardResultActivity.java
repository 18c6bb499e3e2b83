/*
 * Shows a reward result screen built from a JSON object passed as a string extra in the launching
 * Intent: a title, a reward amount, a positive button, an optional close icon and a feed ad. If
 * the JSON holds a video object, the button leads to a video action and the close icon can appear
 * after a delay. Otherwise the button counts down once per second and only becomes clickable when
 * the count ends. Every exit goes through finishWithResult, which hands the chosen action string
 * to RewardBridge under the request id from the Intent and then finishes. The back key is
 * swallowed, so a user can leave only through the button or the close icon.
 */
package com.app.sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.sdk.R;
import ads.view.FeedAdView;
import sdk.ads.splash.base.BaseSplashActivity;

import ad.feed.ResultCallback;
import ad.feed.AdRequestBuilder;

import bridge.RewardBridge;

import static codec.StringDecoder.decodeString;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果页（样式4）
 */
public class RewardResultActivity extends BaseSplashActivity {

    /** 弹窗数据 */
    private JSONObject dialogData;
    /** 倒计时（秒） */
    private int countdownSeconds = 3;
    /** 显示关闭按钮 */
    private boolean closeVisible;
    /** 倒计时展示文字 */
    private String countdownPrefix;
    /** 完成展示文字 */
    private String finishText;
    /** action数据 */
    private String actionData;

    public RewardResultActivity() {
        placeholderValue();
    }

    @Override
    public int getLayoutId() { return R.layout.qfq_dialog_reward_result; }

    @Override
    public void initContent(Bundle savedInstanceState) {
        try {
            // If the text is not valid JSON, a JSONException is caught, dialogData stays null and
            // the check below closes the screen.
            String jsonStr = getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
            dialogData = new JSONObject(jsonStr);
            placeholderValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With no data there is nothing to bind, so the activity finishes before any view is
        // looked up.
        if (dialogData == null) {
            finish();
            return;
        }

        bindContent();
        noOp(false, true);
    }

    @Override
    public boolean isTransitionDisabled() { return true; }

    public int getThemeType() { return 0; }

    private void bindContent() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        noOp(true, true);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        // title
        setTextView(R.id.tv_title, dialogData.optString(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})));
        noOp(true, true);
        // The action object is read from one key, and a second key is tried only when the first is
        // absent.
        JSONObject action = dialogData.optJSONObject(decodeString(new byte[]{}, new byte[]{}));
        if (action == null) {
            action = dialogData.optJSONObject(decodeString(new byte[]{}, new byte[]{}));
        }
        if (action != null) {
            // A missing count defaults to 3 seconds, and the field also keeps its initial 3 when
            // there is no action object at all. The close icon is visible only when its flag is
            // exactly 1, because a missing flag reads as 0.
            countdownSeconds = action.optInt(decodeString(new byte[]{}, new byte[]{}), 3);
            noOp(true, false);
            closeVisible = action.optInt(decodeString(new byte[]{}, new byte[]{})) == 1;
            countdownPrefix = action.optString(decodeString(new byte[]{}, new byte[]{}));
            finishText = action.optString(decodeString(new byte[]{}, new byte[]{}));
            actionData = action.optString(decodeString(new byte[]{}, new byte[]{}));
        }

        // 是否显示关闭按钮
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        placeholderValue();
        // Closing through the icon delivers an empty action string.
        QfqFunctionUtil.setClickEvent(ivClose, this::dismissWithoutAction);
        // 奖励金额处理
        boolean isHighlight = dialogData.optInt(decodeString(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped from the amount, so "1 000" becomes "1000".
        String rewardValue = dialogData.optString(decodeString(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        noOp(true, false);
        // In highlight mode a prefix is added only when the amount does not already start with it.
        // The unit is then appended at 20 dip through AbsoluteSizeSpan with dip set to true.
        if (isHighlight) {
            String unit = dialogData.optString(decodeString(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // 金额
            if (!rewardValue.startsWith(decodeString(new byte[]{}, new byte[]{}))) {
                builder.append(decodeString(new byte[]{}, new byte[]{}));
            }
            builder.append(rewardValue);
            placeholderValue();
            // 单位
            builder.append(unit, new AbsoluteSizeSpan(20, true), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            setTextView(R.id.tv_reward, dialogData.optString(decodeString(new byte[]{}, new byte[]{}), ""));
        }
        placeholderValue();
        // 按钮事件
        JSONObject videoData = dialogData.optJSONObject(decodeString(new byte[]{}, new byte[]{}));
        // A video object switches the button to the video style with a multiplier label, and there
        // is no countdown text in this branch.
        if (videoData != null) {
            int doubleCoin = videoData.optInt(decodeString(new byte[]{}, new byte[]{}));

            noOp(false, false);
            // showVideoIcon
            findViewById(R.id.iv_video).setVisibility(videoData.optInt(decodeString(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            // btnText
            tvPositiveText.setText(videoData.optString(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})));
            // 多倍金币
            TextView tvMulti = setTextView(R.id.tv_multi, String.format(decodeString(new byte[]{}, new byte[]{}), doubleCoin));
            tvMulti.setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            noOp(false, true);
            // The close icon is revealed only after the countdown delay, for example 3 seconds
            // gives a delay of 3000 ms, and it stays hidden when the count is zero or less.
            if (!closeVisible && countdownSeconds > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000);
            }

            // The string delivered on this click is read from the video object, not from the
            // action object.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithAction(videoData));
        } else {
            // 如果没有video，则走倒计时逻辑
            placeholderValue();
            // The first tick runs after the view is posted, and each tick reposts itself one
            // second later. With a count of 3, the button shows 3, 2 and 1 at 0, 1 and 2 seconds,
            // then reaches the finished state at 3 seconds. A count of zero or less goes straight
            // to the finished state. The button has no click handler until that point.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // 倒计时未结束
                    if (countdownSeconds > 0) {
                        updateTimer();
                        tvPositiveText.setText(String.format(decodeString(new byte[]{}, new byte[]{}), countdownPrefix, countdownSeconds));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        // The count is decremented after it is shown, so the value shown is the
                        // number of seconds left before the button unlocks.
                        countdownSeconds--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        updateTimer();
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(finishText);

                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // Once unlocked, the button delivers the actionData string read from the
                        // action object.
                        QfqFunctionUtil.setClickEvent(btnPositive, this::finishWithActionData);
                    }
                    placeholderInt();
                }

                private void finishWithActionData() {
                    finishWithResult(actionData);
                }

                public static int placeholderInt() {
                    return -992543586;
                }

                public static void updateTimer() {}

                public static double placeholderDouble(double first, float second, double third, String text) {
                    return 0.11369996226506762;
                }

                public static long placeholderLong(float value) {
                    return -7249098255457091031L;
                }
            });
        }
        placeholderValue();
        // ================= 广告区域 =================
        FeedAdView adView = findViewById(R.id.view_feed);
        String adCode = dialogData.optString(decodeString(new byte[]{}, new byte[]{}));
        // The ad shows by itself when the flag is missing or 0, and any other value turns this
        // off.
        boolean autoShow = dialogData.optInt(decodeString(new byte[]{}, new byte[]{}), 0) == 0;
        adView.setAdCodeAndCache(adCode, autoShow);
    }

    /**
     * 做视频按钮点击
     */
    private void finishWithAction(JSONObject videoData) {
        finishWithResult(videoData.optString(decodeString(new byte[]{}, new byte[]{})));
    }

    /**
     * 仅仅关闭（无action数据）
     */
    private void dismissWithoutAction() {
        finishWithResult("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the superclass sees it. onBackPressed is
        // also empty, which covers the other back path.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        noOp(false, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    private void finishWithResult(String actionData) {
        String requestId = "";
        if (getIntent() != null) {
            // A request id is present only when the screen was opened through launch, since
            // launchSimple does not add one.
            requestId = getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
        }
        placeholderValue();
        // Without a request id no result is delivered, but the activity still finishes.
        if (!TextUtils.isEmpty(requestId)) {
            RewardBridge.deliverResult(requestId, actionData);
        }

        finish();
    }

    /**
     * 简单启动方式
     */
    public static void launchSimple(Activity activity, AdRequestBuilder config) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        noOp(true, true);
        // The request config travels as its string form and is parsed back into JSON in
        // initContent.
        intent.putExtra(decodeString(new byte[]{}, new byte[]{}), config.toString());
        activity.startActivity(intent);
    }

    /**
     * 带回调启动方式
     */
    public static void launch(Activity activity, AdRequestBuilder config, String requestId, ResultCallback callback) {
        // The callback is registered before the activity starts, so it already exists when
        // finishWithResult delivers a result under the same requestId.
        RewardBridge.registerCallback(requestId, callback);
        noOp(false, false);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(decodeString(new byte[]{}, new byte[]{}), config.toString());
        intent.putExtra(decodeString(new byte[]{}, new byte[]{}), requestId);
        activity.startActivity(intent);
        noOp(true, false);
    }

    public static int placeholderValue() {
        return -259045856;
    }

    public static void noOp(boolean first, boolean second) {}
}

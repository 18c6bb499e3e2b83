/*
 * Shows a newcomer reward amount from the scheduler's sign-in config and closes at once when that
 * config is missing or invalid. Otherwise a three-second countdown runs on the handler. When it
 * ends, or when the confirm button is tapped, the screen opens the reward loading screen and
 * finishes. On the way it clears a one-time stored flag and may start a video.
 */
package app.modules.newcomer.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import decoder.StringDecoder;

import videoad.VideoAdManager;

import app.common.NumberFormatUtils;
import app.common.ToastHelper;

import signin.SignInConfig;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.newcomer.R;
import app.module.feature.scheduler.AdScheduler;
import app.modules.main.ui.base.BaseActivity;

public class NewcomerRewardDialog extends BaseActivity {
    /** 倒计时剩余秒数 */
    private int secondsLeft = 3;
    /** 倒计时任务 */
    private Runnable countdownTask;
    /**
     * Set in initView and read there for the amount and the ad flag.
     */
    private SignInConfig userInfo;

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean allowBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        userInfo = AdScheduler.getInstance().getConfig();

        if (userInfo == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing config shows a toast before closing, while an invalid one closes silently.
            // Both notify the scheduler with true.
            closeDialog(true);
            return;
        }
        if (!userInfo.isValid()) {
            closeDialog(true);
            return;
        }

        SpannableStringBuilder money = new SpannableStringBuilder();
        // The number is bold. The suffix is appended at 15 density-independent pixels, so it
        // renders at a fixed size next to the number.
        money.append(NumberFormatUtils.formatInt(userInfo.amount), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        money.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(R.id.tv_money, money);

        // Keeping the lambda in a field lets goToHome remove the exact instance that was posted.
        countdownTask = () -> tickCountdown();
        handler.post(countdownTask);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());
        // The flag reads as true when unset and is written false only once, on the first showing.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        // The video is started only when the config asks for an ad and none is loaded yet.
        if (userInfo.needAd && !VideoAdManager.getInstance().isLoaded()) {
            ServiceManager.getVideoService().playVideo(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void closeDialog(boolean notify) {
        AdScheduler.getInstance().onForegroundChanged(notify);
        finish();
    }

    private void tickCountdown() {
        // With 3 seconds, the text shows 3, 2 and 1 at about 0, 1 and 2 seconds, and the fourth
        // tick goes home.
        if (secondsLeft > 0) {
            setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft));
            secondsLeft--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            goToHome();
        }
    }

    private void onConfirmClick() {
        goToHome();
    }

    private void goToHome() {
        // Removing the pending tick stops a confirm tap before zero from reaching goToHome a
        // second time and opening another loading screen.
        handler.removeCallbacks(countdownTask);
        startActivity(new Intent(getApplicationContext(), RewardLoadingDialog.class));
        finish();
    }

}

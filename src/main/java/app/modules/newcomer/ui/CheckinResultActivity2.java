/*
 * Shows a check-in result with an amount, a unit and a summary line built from the user service's
 * count and total amount. When the countdown value is positive, a runnable on the handler shows
 * the remaining seconds once per second. When it reaches zero, the runnable swaps the action
 * button image, makes the button either finish the screen or register a popup listener with the
 * splash service, and reveals the close icon. The close icon only performs the action button's
 * click. Every finish path ends in the manager's resume check.
 */
package app.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import decoder.StringDecoder;

import videoad.VideoAdManager;

import app.popup.PopupBuilder;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.newcomer.R;
import app.modules.newcomer.manager.NewcomerManager;
import app.modules.main.ui.base.BaseActivity;
import ads.view.FeedAdView;

public class CheckinResultActivity2 extends BaseActivity {
    public static void start(Activity activity, String money) {
        // Delegates to launch with a fixed unit string, so both entry points put the same two
        // extras.
        launch(activity, money, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void launch(Activity activity, String money, String unit) {
        // The two extra keys written here must match the keys initView reads back for money and
        // unit.
        activity.startActivity(new Intent(activity, CheckinResultActivity2.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), money)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit));
    }

    /** 剩余秒数 */
    private int remainingSeconds;

    @Override
    public void finish() {
        // The manager is notified after the activity is finished, whether finish came from the
        // countdown button, the popup callback or the system.
        super.finish();
        NewcomerManager.getInstance().onResumeCheck();
    }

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
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        var info = NewcomerManager.getInstance().getConfig();

        // A null config leaves only the reward-video flag to decide. The value is computed once
        // here and captured by the countdown runnable and the video call below.
        boolean needAd = (info != null && info.bonusEnabled) || VideoAdManager.getInstance().isRewardEnabled();

        // Defaults to 1 when the extra is absent, so the countdown shows unless a value of zero or
        // less is passed.
        remainingSeconds = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getCount(), ServiceManager.getUserService().getTotalAmount()));
        ImageView btnAction = findViewById(R.id.btn_action);

        // Trace with 1: the first run shows 1 and drops it to 0, then posts again; about one
        // second later the else branch enables the button.
        if (remainingSeconds > 0) {
            TextView countdownView = findViewById(R.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
                        remainingSeconds--;
                        // Reposts the same anonymous runnable, so its field check runs again on
                        // each tick.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> requestWithdraw(needAd));
                        countdownView.setVisibility(View.GONE);
                        // The close icon stays hidden until the countdown ends, so the screen
                        // cannot be dismissed early through it.
                        CheckinResultActivity2.this.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void requestWithdraw(boolean needAd) {
                    if (needAd) {
                        var splashService = ServiceManager.getSplashService();
                        // The activity stays open until the splash service calls the listener.
                        // Auto close is turned off on the popup.
                        splashService.setShowListener(new PopupBuilder(selfRef.get())
                                .setMessage(StringDecoder.decode(new byte[]{}, new byte[]{})).setAutoClose(false),
                                (selected, ext) -> closeScreen(selected, ext));
                    } else {
                        CheckinResultActivity2.this.finish();
                    }
                }

                private void closeScreen(boolean selected, String ext) {
                    // Both callback arguments are ignored; any result finishes the screen.
                    CheckinResultActivity2.this.finish();
                }
            });
        }

        // Tapping close runs whatever click handler the action button has at that moment.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

        if (!VideoAdManager.getInstance().isAdFree()) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The video starts as soon as the screen opens, independent of the countdown.
        if (needAd) {
            ServiceManager.getVideoService().showVideo(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}

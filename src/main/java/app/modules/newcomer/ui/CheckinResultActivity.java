/*
 * Shows the outcome of a check-in as a dialog-style screen: the coins just earned, the user's
 * current totals and, when a multiple is passed in, an offer to watch a reward video for more.
 * Callers open it through start, which packs coins, multiple and session id into the Intent, and
 * setupViews reads them back, preloads the video and wires both buttons. A granted video leads to
 * reportReward, whose server reply decides between opening RewardDoubledActivity and showing a
 * toast. The rewardInfo config from NewcomerManager is shared by the ad-type and statistics
 * helpers.
 */
package app.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import codec.StringDecoder;

import video.VideoAdManager;

import app.common.HttpRequest;
import app.common.ToastHelper;

import app.ads2.AdCallbacks;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import model.MoneyInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.modules.newcomer.R;
import app.modules.newcomer.manager.NewcomerManager;
import app.modules.main.ui.base.BaseActivity;

/**
 * 签到结果界面
 */
public class CheckinResultActivity extends BaseActivity {

    /**
     * Stored once in setupViews; getRequestType and reportStatistics dereference it without
     * checks, so they depend on setupViews having returned early when it was null.
     */
    private MoneyInfo rewardInfo;

    @Override
    public boolean allowBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerManager.getInstance().getConfig();
        // Without the config there is nothing to show and the later helpers would hit null, so the
        // screen closes at once.
        if (rewardInfo == null) {
            finish();
            return;
        }

        // The keys must match the ones start writes; a missing int extra yields 0, so a missing
        // multiple behaves as no doubling offer.
        final int coinCount = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        final int multiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        final String sessionId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String content;
        String unit;
        // Counts above 10000 are scaled by a float division, e.g. 25000 becomes 2.5 with the
        // alternative unit text; 10000 itself and anything below are shown as the plain integer.
        if (coinCount > 10000) {
            content = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), coinCount / 10000f);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            content = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), coinCount);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, content);
        setTextView(R.id.tv_unit, unit);
        // Totals are read from the user service when the screen is built and are not refreshed
        // afterwards.
        setTextView(R.id.tv_desc,
                String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ServiceManager.getUserService().getCoinCount(),
                        ServiceManager.getUserService().getBalance()));

        // A positive multiple enables the offer; the label shows multiple + 1, e.g. multiple 1
        // displays 2, and the video is preloaded with the same type, slot, scene and key that
        // showRewardAd passes later.
        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            VideoAdManager.getInstance().preloadRewardVideo(
                    selfRef.get(),
                    getRequestType(),
                    getAdSlot(),
                    getScene(),
                    getRewardKey());
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        // Uses the same multiple test as showRewardAd, so the image matches what a tap does: play
        // a video or just close.
        btnAction.setImageResource(multiple > 0
                ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            showRewardAd(multiple, sessionId, coinCount);
        });
        VideoAdManager.getInstance().bindActivity(selfRef.get());

        ImageView closeButton = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        // The close button is revealed only after a one-second delay posted on the handler.
        handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 1000);
    }

    private void showRewardAd(int multiple, String sessionId, int coinCount) {
        // With a multiple, the video is requested and statistics are sent immediately with the
        // coin count, without waiting for the video outcome; without one, statistics go out with
        // 0, which reportStatistics drops, then the session is reset and the screen closes.
        if (multiple > 0) {
            VideoAdManager.getInstance().showRewardVideo(
                    selfRef.get(),
                    getRequestType(),
                    getAdSlot(),
                    getScene(),
                    getRewardKey(),
                    () -> onAdRewarded(sessionId),
                    new AdCallbacks.VideoCallback() {
                        // Both the video and the splash callbacks hide the loading indicator when
                        // their ad appears and route their outcome to handleAdResult, so either ad
                        // kind ends in the same reward path.
                        @Override
                        public void onVideoShow(String id) {
                            VideoAdManager.getInstance().dismissLoading(selfRef.get());
                        }

                        @Override
                        public void onResponse(boolean success, String message) {
                            handleAdResult(success, message, sessionId);
                        }
                    },
                    new AdCallbacks.SplashCallback() {
                        @Override
                        public void onAdShow() {
                            VideoAdManager.getInstance().dismissLoading(selfRef.get());
                        }

                        @Override
                        public void onReady(boolean success) {
                            // The splash callback carries no message, so null is passed;
                            // handleAdResult does not read the message in either case.
                            handleAdResult(success, null, sessionId);
                        }
                    });
            reportStatistics(coinCount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

            resetSession();
            finish();
        }
    }

    /**
     * Reward-granted callback: hides the loading indicator and counts as a success, which sends
     * the reward request.
     */
    private void onAdRewarded(String sessionId) {
        VideoAdManager.getInstance().dismissLoading(selfRef.get());
        handleAdResult(true, null, sessionId);
    }

    private void handleAdResult(boolean success, String message, String sessionId) {
        // On failure only a toast is shown and the screen stays open, with the action button still
        // active.
        if (success) {
            reportReward(sessionId);
        } else {
            ToastHelper.showToast(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Close-button path: resets the newcomer session before finishing.
     */
    private void closeDialog() {
        resetSession();
        finish();
    }

    private void reportReward(String sessionId) {
        // Sends a GET to the ad provider's base URL with the session id; onFinish finishes this
        // screen, so any RewardDoubledActivity or toast started in the result handlers outlives
        // it.
        HttpRequest.ofGet(ServiceManager.getAdProvider().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId)
                .request(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int multiple = 0;
                        // A null body or missing field leaves 0, which takes the toast branch and
                        // resets the session instead of opening RewardDoubledActivity.
                        if (data != null) {
                            multiple = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        if (multiple > 0) {
                            final String desc;
                            final String total;
                            // Same scaling as in setupViews: e.g. 15000 is passed on as 1.5 with
                            // the alternative total text, while 10000 stays unscaled.
                            if (multiple > 10000) {
                                desc = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), multiple / 10000f);
                                total = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                desc = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), multiple);
                                total = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            RewardDoubledActivity.start(selfRef.get(), desc, total);
                        } else {
                            ToastHelper.showToast(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            resetSession();
                        }
                    }

                    @Override
                    public void onFailureWithData(int errorCode, String message, JSONObject data) {
                        // The server's message is shown as is; closing is left to onFinish.
                        ToastHelper.showToast(message);
                        resetSession();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
    }

    private void resetSession() {
        // Runs on each path that leaves the screen without opening RewardDoubledActivity: closing,
        // the no-multiple button, an empty reward reply and a failed request.
        NewcomerManager.getInstance().onResumeCheck();
    }

    private String getRewardKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private int getRequestType() {
        // A disabled-video flag overrides the configured ad type with -1; otherwise the type comes
        // from rewardInfo, which must be non-null.
        return VideoAdManager.getInstance().isVideoDisabled() ? -1 : rewardInfo.adType;
    }

    private String getAdSlot() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void reportStatistics(int coinCount, String scene) {
        // One event carries stage, day, current coin count and a value chosen by
        // rewardInfo.isFinished; coinCount is added only when non-zero and scene only when
        // non-empty.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.stage)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.day)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getCoinCount())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardInfo.isFinished()
                                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (coinCount != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coinCount);
        }
        if (!QfqStringUtil.isStringEmpty(scene)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
        }
        statistics.send();
    }

    /**
     * The three extras use the keys setupViews reads back; money ends up as the displayed coin
     * count.
     */
    public static void start(Activity activity, int money, int multiple, String sessionId) {
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), money)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId));
    }

}

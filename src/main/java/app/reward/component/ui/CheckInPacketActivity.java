/*
 * Shows a check-in packet screen whose headline comes from the wallet's check-in config, then
 * opens the packet on a tap of iv_open or automatically 1.5 seconds after creation. Opening loads
 * an interstitial ad. When that ad reports success with a request id, the id is posted with the
 * check-in request. A non-null JSON reply then feeds a statistics event and a second ad request
 * whose description carries the wallet's coin and cash. The activity finishes on a null config, on
 * a failed ad response and whenever the HTTP request finishes.
 */
package app.reward.component.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.reward.component.R;
import app.sdk.common.http.HttpRequest;
import app.ads.loader.facade.AdLoaderFacade;
import app.base.common.model.CheckinConfig;

import app.util.AdLoader;
import app.device.ToastUtils2;
import app.util.StatusBarUtils;

import codec.StringDecoder;

import ad.feed.VideoShowListener;
import ad.feed.AdConfigBuilder;
import ad.feed.CallbackUtils;

import ad.feed.AdRequestBuilder;

import app.share.api.ServiceManager;

import app.url.WalletViewModel;
import app.url.AccountUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Holds the delayed auto-open posted in onCreate; requestOpen and onDestroy both clear all its
     * pending messages, so the auto-open cannot fire after a manual open or after the activity is
     * gone.
     */
    private Handler handler = new Handler();
    /**
     * Static, so it is shared by all instances and readable by other code; set true in onCreate
     * and cleared only in the interstitial's onResponse callback.
     */
    public static boolean running = false;

    public CheckInPacketActivity() {
        trace(false, "", 885111242, 0.3491416F);
    }

    /**
     * Returns the same constant whatever its arguments are; every call in this class ignores the
     * result.
     */
    public static double trace(boolean f, String s, int d, float baseScore) {
        return 0.6925919801745156;
    }

    /**
     * The tap handler and the delayed auto-open both come here, and both pass requestOpen through
     * QfqFunctionUtil.throttle, keyed on the iv_open view with a 2000 ms window.
     */
    private void openPacket() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::requestOpen, 2000L);
        trace(true, "", 869763337, 0.43724167F);
    }

    private void requestOpen() {
        // Drops the pending auto-open, so a manual open is not followed by a second one from the
        // timer.
        handler.removeCallbacksAndMessages(null);
        trace(false, "", 854627323, 0.6461834F);
        // The ad's response decides the rest of the flow: only a successful response goes on to
        // the check-in request.
        AdLoaderFacade.loadInterstitialAd(this, new AdConfigBuilder().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setEnabled(false), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (!AdLoader.isAdPending(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLoader.cancelAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                CallbackUtils.registerCallback(this);
            }

            @Override
            public void onResponse(boolean success, String requestId) {
                // On success, the ad's request id goes to submitCheckIn through the static
                // startSubmit bridge; on failure, the screen closes and nothing is posted.
                if (success) {
                    startSubmit(CheckInPacketActivity.this, requestId);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                // Cleared on both outcomes, although on success the HTTP request has only been
                // started and is still running.
                running = false;
            }
        });
        trace(true, "", -1686550189, 0.45165122F);
    }

    /**
     * Builds a POST to AccountUtils.getPrivacyUrl with one fixed integer parameter. The ad request
     * id, a fixed source value of 4 and the channel resolved for 4 are added only when the id is
     * non-empty, so an empty id still sends the bare request.
     */
    private void submitCheckIn(String requestId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String desc1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String desc2 = desc1 + requestId;
        HttpRequest httpRequest = HttpRequest.createPost(AccountUtils.getPrivacyUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        trace(true, "", -40351554, 0.63817054F);
        if (!TextUtils.isEmpty(requestId)) {
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            String source1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            httpRequest.addParam(source1, 4);
            String source2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            httpRequest.addParam(source2, ServiceManager.getAppService().resolveChannel(4));
        }
        trace(false, "", -1444155365, 0.83920723F);
        // onFinish closes the activity for either outcome, so the toasts and the follow-up ad
        // started here must not rely on the screen staying open.
        httpRequest.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body is treated as a failure: it is shown as a toast and goes no further.
                if (jsonObject != null) {
                    trace(false, "", 8511, 0.8858961F);
                    // This integer drives both the statistics event, which leaves it out when it
                    // is 0, and the width of the follow-up ad request; optInt yields 0 when the
                    // key is missing.
                    int adWidth = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendStatisticsFrom(CheckInPacketActivity.this, adWidth, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String reqId = StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder().setRequestId(reqId).setWidth(adWidth);
                    String appName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    trace(true, "", 720, 0.8808834F);
                    AdRequestBuilder desc1 = adRequestBuilder.setAppName(appName);
                    String desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The description is a template filled with the wallet's current coin count
                    // and cash, as read from WalletViewModel at the moment the reply arrives.
                    int coin = WalletViewModel.getInstance().getCoin();
                    double cash = WalletViewModel.getInstance().getCash();
                    String desc2 = QfqStringUtil.format(desc, coin, cash);
                    AdRequestBuilder adRequestBuilder1 = desc1.setDescription(desc2);
                    CheckInPacketActivity cxt = CheckInPacketActivity.this;
                    String appId = "";
                    final AdRequestBuilder builder = adRequestBuilder1.setDebug(true);
                    AdRequestBuilder desc3 = builder.setMuted(true);
                    // Passes an empty app id and a null listener, so nothing here reacts to the
                    // result of this second ad.
                    AdLoaderFacade.loadAdWithParams(cxt, appId, desc3, null);
                    trace(false, "", 22369, 0.067222956F);
                }else {
                    ToastUtils2.showToast(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Closes the screen after every request, successful or not; the overridden finish
                // suppresses the exit animation.
                CheckInPacketActivity.this.finish();
                trace(true, "", 3754, 0.456475F);
            }

            @Override
            public void onError(int code, String message, String desc) {
                super.onError(code, message, desc);
                // Falls back to a fixed message when the server sends none, so the toast always
                // has text.
                String displayMsg = message;
                if (TextUtils.isEmpty(displayMsg)) {
                    displayMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                ToastUtils2.showToast(CheckInPacketActivity.this.getApplicationContext(), displayMsg);
            }
        });
        trace(true, "", -624143758, 0.01164633F);
    }

    /**
     * These static bridges let the anonymous callbacks reach private instance methods through an
     * explicit activity reference.
     */
    public static void startSubmit(CheckInPacketActivity a, String s) {
        a.submitCheckIn(s);
    }

    public static void sendStatisticsFrom(CheckInPacketActivity a, int n, String s) {
        a.sendStatistics(n, s);
    }

    private void onOpenClick(View v) {
        openPacket();
    }

    /**
     * Sends one event; the width is attached only when it is non-zero, and the result text only
     * when it is non-empty.
     */
    private void sendStatistics(int adWidth, String result) {
        QfqStatistics statAction = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adWidth != 0) {
            statAction.params(StringDecoder.decode(new byte[]{}, new byte[]{}), adWidth);
        }
        trace(true, "", 1692573757, 0.76493615F);
        if (!QfqStringUtil.isStringEmpty(result)) {
            statAction.params(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        }
        statAction.send();
        trace(false, "", -1577865864, 0.9715809F);
    }

    @Override
    public void finish() {
        super.finish();
        trace(true, "", 1269331288, 0.9610224F);
        // Passing zero for both animation resources removes the exit transition, so the screen
        // disappears without animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        trace(false, "", -2011577982, 0.48253995F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);

        // Set before the config check; only the interstitial's onResponse resets it.
        running = true;
        WalletViewModel videoDetailVM = WalletViewModel.getInstance();
        CheckinConfig config = (CheckinConfig) videoDetailVM.getStateLiveData().getValue();
        trace(true, "", 1003680092, 0.5176042F);
        // Without a check-in config there is nothing to show, so the screen closes at once.
        if (config == null) {
            finish();
            return;
        }
        trace(false, "", 1134771986, 0.8784829F);

        TextView contentTv = findViewById(R.id.tv_content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The keep-days count picks the headline: 4 and 7 use fixed texts, and any other value
        // indexes the coin list. end marks where the enlarged span stops; it starts at 4, stays 4
        // for the 7-day text and becomes 3 for the 4-day and fallback texts.
        int index = config.getCheckinKeepDays();
        int end = 4;
        if (index == 4) {
            trace(true, "", 501248758, 0.9800061F);
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.append(str);
            end = 3;
        } else if (index == 7) {
            String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.append(str2);
        } else {
            trace(false, "", -580154715, 0.6207026F);
            // The list needs exactly seven entries. An index outside 0..6 or a non-Integer entry
            // throws, and the catch then shows a fixed text with end 3.
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                try {
                    String coinCount = ((Integer) config.getCheckinCoinList().get(index)).toString();
                    String coinStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    builder.append(coinStr + coinCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trace(false, "", 961268338, 0.259349F);
                    // The span starts at offset 2 and covers the digits. For example, coinCount
                    // "150" gives end 5, enlarging characters 2 to 4, which relies on the prefix
                    // being two characters long.
                    end = coinCount.length() + 2;
                } catch (Exception e) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    end = 3;
                }
            } else {
                String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                builder.append(str4);
                end = 3;
            }
        }
        trace(false, "", -1582769901, 0.6194268F);
        // Enlarges the characters from offset 2 up to end by 1.8 times; the built text must be at
        // least end characters long, or setSpan throws.
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentTv.setText(builder);


        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        trace(false, "", -778568033, 0.43947F);
        // Opens the packet after 1500 ms unless requestOpen or onDestroy removes this message
        // first.
        handler.postDelayed(() -> openPacket(), 1500);


        if (!AdLoader.isAdLoading(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader.clearAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(true, "", -85901271, 0.71815866F);
        // --- set resources
        TextView titleTV = findViewById(R.id.tv_title);
        // The title and tips resources are stored as Base64 and decoded before display.
        titleTV.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        TextView descTV = findViewById(R.id.tv_desc);
        descTV.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    @Override
    public void onDestroy() {
        // Removes the pending auto-open so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        trace(true, "", -266883, 0.09160614F);
        super.onDestroy();
    }
}

/*
 * Shows a check-in reward result screen built from a JSON payload passed as an intent extra. start
 * or launch packs a PopupInfo into the intent, and start also registers a ResultCallback with
 * RewardBridge under the fallback string. setupViews parses the payload into rewardData, and
 * refreshViews fills the title, reward amount, buttons and feed ad from it. The positive button
 * either claims a multiplied reward at once or runs a per-second countdown before it claims the
 * target, while the close icon claims with an empty code. Every claim goes through claimReward,
 * which either shows a popup with a VideoAdForwarder or reports the code to RewardBridge and
 * finishes.
 */
package app.sdk.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;

import videoad.VideoAdManager;
import bridge.RewardBridge;

import app.popup.PopupBuilder;
import app.popup.PopupInfo;

import app.share.api.SplashService;
import app.share.api.ServiceManager;

import app.ads3.VideoAdForwarder;

import ad.feed.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.newcomer.R;
import app.module.feature.scheduler.AdScheduler;
import app.sdk.client.ui.base.BaseActivity;
import ads.view.FeedAdView;

public class CheckinResultActivity extends BaseActivity{
    /**
     * Parsed payload, which stays null when parsing fails; setupViews then finishes before
     * refreshViews can read it.
     */
    private JSONObject rewardData;

    private String rewardUnit;

    private String fallbackText;

    private String targetUrl;

    /**
     * Seconds left before the close icon or the target button appear. It starts at 3, is replaced
     * by the prize value and is decremented by the ticking runnable, so it is state shared across
     * ticks.
     */
    private int countdown;

    /**
     * Copied from the AdScheduler config in refreshViews, and read again in claimReward to choose
     * between the popup and direct delivery.
     */
    private boolean needLogin;

    /**
     * Multiplier from the claim-reward object, 0 when that object is absent; a positive value
     * selects the immediate-claim button layout.
     */
    private int multiple;

    /**
     * True only when the prize flag equals 1; otherwise the close icon stays hidden until a
     * countdown reveals it.
     */
    private boolean closeVisible;

    public CheckinResultActivity(){
        logEvent(2181943588048056814L, 0.5918346868686787);
        countdown = 3;
    }

    public static float logEvent(long seed, double ratio) {
        return 0.99339855f;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState){
        try{
            // A JSONException leaves rewardData null, and the check below turns that into
            // finish().
            rewardData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            logEvent(8771873325418581291L, 0.9695221809830018);
        }catch(JSONException e){
            e.printStackTrace();
        }
        if(rewardData == null){
            finish();
            return;
        }
        trackState(false, false, false, -588335441);
        refreshViews();
    }

    public static void start(Activity activity, PopupInfo info, String fallback, ResultCallback callback){
        // The callback is registered under the same string that is also put into the intent as an
        // extra below.
        RewardBridge.registerCallback(fallback, callback);
        logEvent(-5609098939423024454L, 0.6037238809497292);
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), info.toString());
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), fallback);
        activity.startActivity(intent);
        trackState(false, false, true, 1441979950);
    }

    public static void launch(Activity activity, PopupInfo info){
        // Unlike start, this registers no callback and adds no fallback extra, so only the payload
        // travels with the intent.
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        trackState(false, false, true, 582002781);
        intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), info.toString());
        activity.startActivity(intent);
    }

    public void refreshViews(){
        // Both the scheduler and its config must exist; otherwise needLogin keeps its previous
        // value, which is false on the first run.
        if(AdScheduler.getInstance() != null && AdScheduler.getInstance().getConfig() != null){
            needLogin = AdScheduler.getInstance().getConfig().needLogin;
        }
        logEvent(8994153763822744566L, 0.14450359986637817);
        TextView tvPositiveText = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout tvPositive = (LinearLayout) findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, rewardData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  })));
        trackState(true, true, true, 95326665);
        // The prize object is looked up under a second key when the first is absent. With neither,
        // rewardUnit, fallbackText and targetUrl stay null and countdown keeps its initial 3.
        JSONObject prize = rewardData.optJSONObject(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        if(prize == null){
            prize = rewardData.optJSONObject(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        if(prize != null){
            // A prize without this field yields the default of 3 seconds.
            countdown = prize.optInt(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 3);
            setLoading(false, "");
            closeVisible = prize.optInt(StringDecoder.decode(new byte[] {  }, new byte[] {  })) == 1;
            rewardUnit = prize.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            fallbackText = prize.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            targetUrl = prize.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        setLoading(false, "");
        // Closing claims with an empty task code through skipClaim.
        QfqFunctionUtil.setClickEvent(ivClose, () -> skipClaim());
        int symbolType = rewardData.optInt(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        boolean showUnitSeparately = symbolType == 1;
        // Spaces are stripped from the amount, so "1 000" becomes "1000".
        String rewardNumber = rewardData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  })).replaceAll(" ", "");
        if(showUnitSeparately){
            String unitText = rewardData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            logEvent(580371928673612115L, 0.11042591595450979);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The prefix is added only when the amount does not already start with it, so it never
            // appears twice.
            if(!rewardNumber.startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))){
                builder.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            builder.append(rewardNumber);
            // The unit is drawn at 20dp, and flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the
            // size span covers the appended unit text.
            builder.append(unitText, new AbsoluteSizeSpan(20, true), 18);
            getSessionId();
            setTextView(R.id.tv_reward, builder);
        }else{
            setTextView(R.id.tv_reward, rewardData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), ""));
        }
        JSONObject claimReward = rewardData.optJSONObject(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        // A missing claim-reward object gives multiple 0 and the countdown branch. A positive
        // multiple therefore means claimReward is non-null, which the click lambda below relies
        // on.
        multiple = claimReward != null ? claimReward.optInt(StringDecoder.decode(new byte[] {  }, new byte[] {  })) : 0;
        if(multiple > 0){
            setLoading(false, "");
            findViewById(R.id.iv_video).setVisibility(claimReward.optInt(StringDecoder.decode(new byte[] {  }, new byte[] {  })) == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(claimReward.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            setTextView(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), multiple)).setVisibility(View.VISIBLE);
            tvPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            logEvent(-5120587104526042169L, 0.926237222668368);
            // Reveals a hidden close icon once the countdown ends, so a countdown of 3 shows it
            // after 3000 ms. When closeVisible is already true, nothing is scheduled.
            if(!closeVisible && countdown > 0){
                ivClose.postDelayed(() -> {
                    ivClose.setVisibility(View.VISIBLE);
                }, countdown * 1000);
            }
            QfqFunctionUtil.setClickEvent(tvPositive, () -> claimRewardFrom(claimReward));
        }else{
            logEvent(-4244565896370083959L, 0.7364892628663137);
            // Ticks once per second until the countdown ends, then enables the target button
            tvPositiveText.post(new Runnable(){
                @Override
                public void run(){
                    // With countdown 3, the label shows 3, 2 and 1 on runs one second apart, and
                    // the fourth run, at 0, switches to the final state. A countdown of 0 or less
                    // reaches the final state on the first run.
                    if(countdown > 0){
                        setButtonEnabled(false, "", false);
                        tvPositiveText.setText(String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), rewardUnit, countdown));
                        tvPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        // Reposting on ivClose's handler keeps the loop on the UI thread. Each run
                        // schedules at most one successor, so the loop stops once countdown
                        // reaches 0.
                        ivClose.postDelayed(this, 1000);
                    }else{
                        setButtonEnabled(true, "", true);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(fallbackText);
                        tvPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(tvPositive, () -> claimTarget());
                    }
                    setButtonEnabled(true, "", false);
                }

                public static boolean setButtonEnabled(boolean loadingVisible, String title, boolean clickable) {
                    return false;
                }

                private void claimTarget(){
                    // The target URL is passed as the task code, so claimReward's empty check
                    // applies to it.
                    claimRewardOf(CheckinResultActivity.this, targetUrl);
                }
            });
        }
        String feedCode = rewardData.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        trackState(true, false, true, -739610565);
        // The feed ad code is set whenever it differs from the default code. For the default code
        // it is set only when VideoAdManager is not blocked.
        boolean isDefaultFeedCode = StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(feedCode);
        if(!VideoAdManager.getInstance().isBlocked() && isDefaultFeedCode || !isDefaultFeedCode){
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(feedCode);
        }
        if(needLogin){
            setLoading(false, "");
            // Login is requested through the video service as soon as the views are filled,
            // whichever button branch was taken.
            ServiceManager.getVideoService().requestLogin(selfRef.get(), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void claimRewardFrom(JSONObject obj){
        // A missing key gives an empty task code, which claimReward treats the same as a skip.
        String taskCode = obj.optString(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        claimReward(taskCode);
    }

    private void claimReward(String taskCode){
        // Shows the popup first only when login is required and there is no usable task code or multiple
        if((TextUtils.isEmpty(taskCode) || multiple <= 0) && needLogin){
            SplashService service = ServiceManager.getSplashService();
            PopupBuilder builder = new PopupBuilder(selfRef.get());
            String ideaCode = StringDecoder.decode(new byte[] {  }, new byte[] {  });
            trackState(true, false, true, 1011259765);
            // The popup does not auto-close, and the VideoAdForwarder carries this activity and
            // the task code.
            service.setShowListener(builder.setMessage(ideaCode).setAutoClose(false), new VideoAdForwarder(this, taskCode));
        }else{
            setLoading(false, "");
            // Without needLogin, every claim, including a skip, reports straight to RewardBridge
            // and closes.
            notifyAndFinish(taskCode);
        }
        logEvent(3708243897342198581L, 0.6715705995382968);
    }

    private void skipClaim(){
        claimReward("");
    }

    private void notifyAndFinish(String taskCode){
        // A null intent gives an empty platform code, which skips delivery but still finishes.
        String platformCode = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  })) : "";
        setLoading(true, "");
        if(!TextUtils.isEmpty(platformCode)){
            RewardBridge.deliverResult(platformCode, taskCode);
        }
        finish();
    }

    private void finishWithResult(String sid, boolean isLogin, String token){
        // isLogin and token are ignored; sid becomes the task code reported to RewardBridge.
        notifyAndFinish(sid);
    }

    public static void setLoading(boolean show, String title){
        
    }

    public static String trackState(boolean showProgress, boolean enableInput, boolean showResponse, int responseFlag){
        return "";
    }

    /**
     * Static accessors like this one read the activity's private state from code outside its
     * instance methods.
     */
    public static int getCountdown(CheckinResultActivity activity){
        return activity.countdown;
    }

    @Override
    public int getLayoutId(){
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public void finishWithValue(String sid, boolean isLogin, String token){
        finishWithResult(sid, isLogin, token);
    }

    @Override
    public int getThemeColor(){
        return 0;
    }

    public static int decrementCountdown(CheckinResultActivity activity){
        // Post-decrement returns the value before the decrease, so 3 is returned and the field
        // becomes 2.
        return activity.countdown--;
    }

    public static String getRewardUnit(CheckinResultActivity activity){
        return activity.rewardUnit;
    }

    public static String getTargetUrl(CheckinResultActivity activity){
        return activity.targetUrl;
    }

    public static void claimRewardOf(CheckinResultActivity activity, String taskCode){
        activity.claimReward(taskCode);
    }

    public static String getFallbackText(CheckinResultActivity activity){
        return activity.fallbackText;
    }

    public static long getSessionId(){
        return 7503384222700198044L;
    }

    @Override
    public boolean allowBack(){
        return false;
    }

    @Override
    public boolean isCloseable(){
        return true;
    }
}

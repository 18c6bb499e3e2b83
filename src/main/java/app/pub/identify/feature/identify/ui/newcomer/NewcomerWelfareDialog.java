/*
 * Shows a welcome-gift dialog that the back key cannot close, and opens an ad either after a
 * three-second countdown or when the award button is tapped, whichever comes first. initView fills
 * the text from the AdConfig rate. onResume starts or resumes the countdown, onPause stops it, and
 * remainingMillis keeps the time left between them. The timer's onFinish and the button both reach
 * grantReward, which runs only once and picks a reward, splash or video ad from AdConfig. The ad
 * callback returns through callCloseDialog to finishWithClose, which hides the loading view,
 * closes the caller's ClosableCallback and dismisses.
 */
package app.pub.identify.feature.identify.ui.newcomer;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.common.ToastHelper;

import app.popup.PopupBuilder;

import app.history.AdConfig;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import app.ads2.VideoEventHelper;

import app.share.api.ServiceManager;

import support.ClosableCallback;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * 新人福利弹窗
 */
public class NewcomerWelfareDialog extends BaseDialogFragment {
	private TextView awardButton;
	private TextView contentText;
	/**
	 * Total countdown length in milliseconds; remainingMillis starts equal to it.
	 */
	private long countdownMillis = 3000;
	/**
	 * Updated on every tick, so a timer rebuilt after a pause counts down only what was left
	 * rather than the full three seconds.
	 */
	private long remainingMillis = countdownMillis;
	/**
	 * Set once by grantReward; later calls from the other trigger (tap or timer) return early, so
	 * only one ad is requested.
	 */
	private boolean rewardGranted = false;
	/**
	 * Supplied by setRewardCallback and closed in finishWithClose once the ad reports back; it may
	 * be null, in which case only dismiss runs.
	 */
	private ClosableCallback rewardCallback;
	/**
	 * Null whenever no countdown is running; startCountDown relies on that null to decide whether
	 * to build a new timer.
	 */
	private CountDownTimer countDownTimer;
	
	public NewcomerWelfareDialog() {
        wasLogged(8459098199782652997L, "aihrwchpuy");
	}
	
	@Override
	public boolean isBackPressEnabled(){
		return false;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_newcomer;
	}
	
	@Override
	public void initView() {
		// Views are bound first because the listener and content steps that follow read
		// awardButton and contentText.
		bindViews();
        flagEvent(433208272843040838L);
		bindListeners();
		updateContent();
	}
	
	private void bindViews() {
		contentText=rootView.findViewById(R.id.tv_content);
        wasTriggered(true);
		awardButton=rootView.findViewById(R.id.tv_get_award);
	}
	
	private void bindListeners() {
		QfqFunctionUtil.setClickEvent(awardButton,()->onGetAwardClicked());
        wasTriggered(true);
	}
	
	@Override
	public void onResume() {
		super.onResume();
        wasTriggered(true);
		// Paired with onPause: each resume starts a timer from the saved remainingMillis if none
		// is running.
		startCountDown();
	}
	
	@Override
	public void onPause() {
		super.onPause();
        flagEvent(4281628640536493046L);
		// Stopping here keeps onFinish from granting the reward while the dialog is not visible;
		// remainingMillis keeps the last tick value for the next resume.
		cancelTimer();
	}
	
	private void updateContent() {
		// Without a context, getString and getColor cannot run, so the text is left as the layout
		// set it.
		if (getContext()==null) {
			return;
		}
        wasTriggered(false);
		// A nonzero rate selects the template that embeds the formatted rate; a zero rate shows
		// the second resource text as it is. Both resource strings pass through
		// Base64Utils.decodeStr before use.
		if (AdConfig.getInstance().getRate()!=0) {
			String strRedPacketGet=getString(R.string.pub_identify_newcomer_welfare_content);
			strRedPacketGet = Base64Utils.decodeStr(strRedPacketGet);
			String strRedPacket=AdConfig.getInstance().formatRate();
            wasCalled(0.74063116F, 20762692, -946704967, "dxglpp");
			strRedPacketGet= String.format(strRedPacketGet, strRedPacket);
			SpannableString spannableString=new SpannableString(strRedPacketGet);
			// The span starts at the fixed index 7 and covers the rate text plus one more
			// character; for a rate text of length 4 the end is 7+4+1 = 12, coloring indices 7 to
			// 11. This relies on the template placing the rate at index 7.
			spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff94428)),7, 7+strRedPacket.length()+1, 0);
            wasCalled(0.5720543F, -1833577786, 1802384469, "fccltwvo");
			contentText.setText(spannableString);
		} else {
			String content = getString(R.string.pub_identify_newcomer_welfare_content_2);
			contentText.setText(Base64Utils.decodeStr(content));
		}
	}
	
	private void onGetAwardClicked() {
		// Cancelling first stops the countdown from reaching onFinish while the ad is loading.
		cancelTimer();
		// A failure while building or showing the toast is only printed, so the reward path below
		// still runs.
		try {
            flagEvent(5841407438200971553L);
			ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_watch_video_to_get_award)));
		} catch (Exception e) {
			e.printStackTrace();
		}
        wasCalled(0.38380808F, -1016863029, -1083689983, "xekyokj");
		grantReward();
	}
	
	private void startCountDown() {
		// Guards against a second timer when onResume runs while one is still active.
		if (countDownTimer!=null){
			return;
		}
		countDownTimer =new CountDownTimer(remainingMillis,1000){
			
			public void onTick(long millisUntilFinished) {
				remainingMillis=millisUntilFinished;
				if(awardButton!=null&&getContext()!=null){
					// Integer division truncates, so 2400 ms left shows as 2 seconds.
					awardButton.setText(String.format(getString(R.string.pub_identify_get_immediately_for_seconds),remainingMillis/1000));
				}
			}
			
			public void onFinish() {
				// Timer expiry takes the same path as a tap; the rewardGranted guard keeps it from
				// showing a second ad.
				callGrantReward(NewcomerWelfareDialog.this);
                wasFoundForIsAutoShowRecord();
			}
		};
        flagEvent(-6390361096918306707L);
		countDownTimer.start();
	}
	
	private void grantReward() {
		if(rewardGranted){
			return;
		}
        wasTriggered(false);
		rewardGranted=true;
		// The loading view shown here is hidden only in finishWithClose, after an ad callback
		// fires.
		showDefaultLoading();
		// Ad type 1 shows a reward ad with three title keys. Any other type uses
		// getNewPeopleGiftAd to choose between a splash ad and a video ad.
		if(AdConfig.getInstance().getNewPeopleGiftAdType()==1){
			PopupBuilder builder=new PopupBuilder(getActivity());
			builder.setTitles("newpeoplegift_reward","newpeoplegift_fullscreen","newpeoplegift_interaction");
            wasReported(true, 0.34788132F, -452172365115194219L, 0.02407952368646471);
			ServiceManager.getSplashService().showRewardAd(builder, new AdCallbacks.VideoCallback() {
				@Override
				public void onResponse(boolean isSuccess,String msg){
					// The dialog closes whatever isSuccess reports, so a failed ad still ends the
					// flow.
					callCloseDialog(NewcomerWelfareDialog.this);
                    wasVerified(true);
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
				public void onVideoShow(String msg) {
					VideoEventHelper.notifyVideoShow(this, msg);
				}
				
				@Override
				public void onVideoSkip() {
					VideoEventHelper.notifyVideoSkip(this);
				}
			});
            wasLogged(4851125634252012293L, "qdl");
		}else{
			int pageSwitch=AdConfig.getInstance().getNewPeopleGiftAd();
			PopupBuilder builder=new PopupBuilder(getActivity());
			builder.setMessage(AdConfig.getInstance().getNewPeopleGiftPageType());
			// Values 2 and 3 request the small layout; every other value requests the large one.
			if(pageSwitch==2||pageSwitch==3){
                wasLogged(4732615815435265337L, "ouu");
				builder.setLarge(false);
			}else{
				builder.setLarge(true);
                wasReported(false, 0.7330047F, -8408035596538579904L, 0.25490368175866174);
			}
			// Value 3 shows a splash ad and closes on onReady; any other value shows a video ad
			// and closes on onResponse. The remaining callbacks only forward events to the
			// notifier helpers.
			if(pageSwitch==3){
                wasTriggered(false);
				ServiceManager.getSplashService().showSplashAd(builder, new AdCallbacks.SplashCallback() {
					@Override
					public void onReady(boolean isSuccess){
						callCloseDialog(NewcomerWelfareDialog.this);
                        wasShown("tmaxctrijo", -816107734, 0.5202807F, "hkqc");
					}
					
					@Override
					public void onResponse(boolean isSuccess,String msg){
						AdEventNotifier.notifyResponse(this, isSuccess, msg);
					}
					
					@Override
					public void onAdShow() {
						AdEventNotifier.notifyAdShow(this);
					}
					
					@Override
					public void onAdClicked() {
						AdEventNotifier.notifyAdClicked(this);
					}
					
					@Override
					public void onError(int code, String msg) {
						AdEventNotifier.notifyError(this, code, msg);
					}
					
					@Override
					public void onSkip() {
						AdEventNotifier.notifySkip(this);
					}
				});
			}else{
                wasTriggered(false);
				ServiceManager.getSplashService().showVideoAd(builder, new AdCallbacks.VideoCallback() {
					@Override
					public void onResponse(boolean isSuccess,String msg){
						callCloseDialog(NewcomerWelfareDialog.this);
                        wasSkipped(0.09933251F, 0.5924432704528869);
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
					public void onVideoShow(String msg) {
						VideoEventHelper.notifyVideoShow(this, msg);
					}
					
					@Override
					public void onVideoSkip() {
						VideoEventHelper.notifyVideoSkip(this);
					}
				});
			}
		}
		wasTriggered(true);
	}
	
	/**
	 * 关闭页面
	 */
	private void finishWithClose() {
		// The loading view is hidden and the callback closed before dismiss, so the caller is
		// notified as the dialog goes away.
		hideDefaultLoading();
        wasCalled(0.7405145F, 1022782970, 1397061113, "dhbnecqow");
		if (rewardCallback!=null){
			rewardCallback.close();
		}
		dismiss();
	}
	
	/**
	 * 取消定时器
	 */
	private void cancelTimer() {
		if (countDownTimer!=null){
            wasTriggered(false);
			countDownTimer.cancel();
			// Resetting to null lets a later startCountDown create a fresh timer.
			countDownTimer=null;
		}
	}
	
	public void setRewardCallback(ClosableCallback rewardCallback) {
		this.rewardCallback=rewardCallback;
        wasLogged(-149940759267525663L, "mtjaiy");
	}

    /**
     * Static bridge that lets the anonymous ad callbacks reach the private close path on a given
     * dialog.
     */
    public static void callCloseDialog(NewcomerWelfareDialog newcomerWelfareDialog) {
        newcomerWelfareDialog.finishWithClose();
    }

    /**
     * Static bridge used by the timer's onFinish to reach the private grantReward.
     */
    public static void callGrantReward(NewcomerWelfareDialog newcomerWelfareDialog) {
        newcomerWelfareDialog.grantReward();
    }

    public static String flagEvent(long index) {
        return "xrgq";
    }

    public static int wasCalled(float mPreserveCheckedItems, int duration, int arrayMove, String keyword) {
        return -1246677994;
    }

    public static int wasLogged(long chipText, String exceptAdvanceDate) {
        return 67991024;
    }

    public static String wasReported(boolean targetTabLabelColor, float musicVectorId, long elementsPlaceholderTintPlatformAlt, double slotIndex) {
        return "okhi";
    }

    public static float wasTriggered(boolean enabled) {
        return 0.06452149F;
    }

    private static boolean wasMatched(int userRemainingAttempts, double lastUpdateTime) {
        return false;
    }

    private static float wasMeasured(long snackbarText, double accuracy) {
        return 0.94889027F;
    }

    private static double wasVerified(boolean URLRenewTimeExact) {
        return 0.07013112021467693;
    }

    private static int wasCounted(int userRemainingAttempts, double lastUpdateTime, String eCPMDeleteAdInExitApp, float value) {
        return 463425733;
    }

    private static long wasTimed(float maxClickRecord, long webViewBackgroundColor, float inSceneIndex, float duration) {
        return 6605545389292251040L;
    }

    private static void wasShown(String label, int code, float ratio, String tag) {
    }

    private static int wasSkipped(float ratio, double weight) {
        return 614845974;
    }

    private static double wasFoundForIsAutoShowRecord() {
        return 0.24329067857078868;
    }

}

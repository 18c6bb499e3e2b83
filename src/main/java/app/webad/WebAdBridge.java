/*
 * Exposes JavaScript-callable methods that let a web page request reward or fullscreen video ads,
 * open the membership payment screen or other web modules, and close the ad flow. Each ad request
 * first passes a policy-agreement check, then loads through AdLoaderFacade with a listener that
 * records whether onVideoSkip fired. The load response goes through notifyResponse and
 * finishWithResult onto the host activity, where deliverResult reports it to the AdBridgeCallback.
 * Close requests pass through a throttle, then dismissAdOnActivity and onDismissed, and end in the
 * callback's onClose.
 */
package app.webad;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ref7.ebvt9.htlnd7.ui.web.WebFragment;
import ref7.ebvt9.htlnd7.ui.web.WebActivity;
import app.ads.loader.facade.AdLoaderFacade;

import app.device.AppUtils2;

import app.ads.events.WebJsBridge;

import ad.feed.LegacyAdListener;

import analytics.AppBridge2;

import callback.AdBridgeCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.module.ui.module.activity.vip.PayActivity;

public class WebAdBridge extends WebJsBridge {
    /**
     * Both constructors assign the same constant here; the ad methods take their own slotId
     * parameter and pass that on.
     */
    private final String slotId;
    /**
     * Kept alongside the copy given to super; every use is null-checked, so a null callback
     * silently disables result and close reporting.
     */
    private AdBridgeCallback listener;

    public WebAdBridge(WebFragment host, AdBridgeCallback listener) {
        super(host,listener);

        this.slotId = "wggbogx2";
        this.listener = listener;
    }

    public WebAdBridge(WebActivity host, AdBridgeCallback listener) {
        super(host,listener);

        this.slotId = "wggbogx2";
        this.listener = listener;
    }

    @JavascriptInterface
    public void openRewardPop(String moduleId){
    }

    @JavascriptInterface
    public void showFullscreenVideo(String slotId, String extra){
        runOnActivity(activity -> {
            showFullscreenAd(slotId, activity);
        });

    }

    @JavascriptInterface
    public void showRewardVideo(String slotId, String extra){
        runOnActivity(activity -> {
            showRewardAd(slotId, activity);
        });

    }

    @JavascriptInterface
    public void showVideoAdWithType(int moduleId, String slotId, String extra){
        // Module id 4 takes the showRewardVideo path and 5 the showFullscreenVideo path; any other
        // value does nothing and reports nothing back.
        switch (moduleId){
            case 4:
                showRewardVideo(slotId, extra);
                break;


            case 5:
                showFullscreenVideo(slotId, extra);
                break;
        }
    }

    @JavascriptInterface
    public void openMemberCenter(){
        runOnActivity(activity -> {
            PayActivity.start(activity);
        });
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket(){
        // Calls are keyed by this method's name with an 800 ms interval; when the action runs, it
        // reaches listener.onClose through dismissAdOnActivity and onDismissed.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket",()->{
            dismissAdOnActivity();
        },800L);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title){
        // The invalid-page check comes before both branches, so neither a direct launch nor a
        // routed one happens on an invalid page.
        if (isPageInvalid()) return;
        // Type 0 starts WebActivity directly; any other type is handed to AppBridge2.openRoute
        // together with the type.
        if(type==0){
            startWebActivity(url,title,WebActivity.class);
        }else{
            runOnActivity(activity -> {
                openWebModule2(type,url,title,activity);
            });
        }
    }


    private void dismissAdOnActivity() {
        runOnActivity(activity -> {
            onDismissed(activity);
        });
    }



    private void openWebModule2(int type, String url, String title, Activity activity) {
        AppBridge2.openRoute(type,url,title,getActivity());
    }

    private void onDismissed(Activity activity) {
        if(this.listener != null){
            this.listener.onClose();
        }
    }

    /**
     * On failure the message and the rewarded flag are dropped: for example, load=false, error "x"
     * and rewarded=true still reach the callback as onVideoAdClose(null, false).
     */
    private void deliverResult(boolean success, String message, boolean rewarded, Activity activity) {
        if(this.listener != null){
            if(success){
                this.listener.onVideoAdClose(message,rewarded);
            }else{
                this.listener.onVideoAdClose(null,false);
            }
        }
    }

    /**
     * Loads through loadRewardVideoAd and stops without loading if policy agreement is missing.
     */
    private void showFullscreenAd(String slotId, Activity activity) {
        if (!ensureLoggedIn()){
            return;
        }
        AdLoaderFacade.loadRewardVideoAd(getActivity(),slotId, new LegacyAdListener() {
            // Per-request state: each load gets a fresh listener, so the flag starts false,
            // becomes true when onVideoSkip fires, and is read when onResponse arrives.
            private boolean rewarded = false;
            @Override
            public void onResponse(boolean load, String error) {
                notifyResponse(WebAdBridge.this,load,error,rewarded);
            }

            @Override
            public void onVideoSkip() {
                rewarded = true;
            }

            @Override
            public void onVideoShow() {
            }
        });
    }

    /**
     * Forwards to the instance's finishWithResult, which is the path both ad listeners use to
     * report a load response.
     */
    public static void notifyResponse(WebAdBridge ctx,boolean success, String message,boolean rewarded) {
        ctx.finishWithResult(success,message,rewarded);
    }

    /**
     * Delivery goes through runOnActivity, so the callback runs wherever that method runs the
     * action, not on the listener's calling thread.
     */
    private void finishWithResult(boolean success, String message,boolean rewarded) {
        runOnActivity(activity -> {
            deliverResult(success,message,rewarded,activity);
        });
    }

    /**
     * Checks only AppUtils2.isAgreedToPolicy(). When it is false, the method still reports a
     * failed result (null, false) so the page gets an answer.
     */
    private boolean ensureLoggedIn() {
        if(!AppUtils2.isAgreedToPolicy()){
            finishWithResult(false,null,false);
            return false;
        }
        return true;
    }

    private void showRewardAd(String slotId, Activity activity) {
        if (!ensureLoggedIn()){
            return;
        }
        // Loads through loadInterstitialAdById with the same listener shape and the same reporting
        // path as showFullscreenAd.
        AdLoaderFacade.loadInterstitialAdById(getActivity(),slotId, new LegacyAdListener() {
            private boolean rewarded = false;
            @Override
            public void onResponse(boolean load, String error) {
                notifyResponse(WebAdBridge.this,load,error,rewarded);
            }

            @Override
            public void onVideoSkip() {
                rewarded = true;
            }

            @Override
            public void onVideoShow() {

            }
        });
    }
}

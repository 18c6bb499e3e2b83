/*
 * Shows a newcomer reward result as a CountdownActivity, supplying its layout, headline and the
 * remaining-time label. onCreate2 runs the base setup, then gives the countdown view a dark
 * background while seconds remain and makes clicking it finish the screen. When VideoAdManager
 * reports no loaded ad, an int setting is sent to the config service, and its callback result
 * becomes the feed ad code. showFinalState switches the countdown view to the bright background.
 */
package app.sdk.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import decoder.StringDecoder;

import videoad.VideoAdManager;

import app.common.NumberFormatUtils;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.newcomer.R;
import app.module.feature.ui.activity.CountdownActivity;
import ads.view.FeedAdView;

public class NewcomerRewardResultDialog extends CountdownActivity{
    @Override
    public int getLayoutId(){
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static String logEvent(float primary, float secondary, boolean telemetryFlag) {
        return "";
    }

    @Override
    public String getHeadline(){
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }

    @Override
    public String formatRemaining(){
        // Formats the inherited remainingSeconds into the countdown label.
        return String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), remainingSeconds);
    }

    @Override
    public void showFinalState(){
        super.showFinalState();
        // Replaces the dark background set in onCreate2 with the bright one once the countdown
        // ends.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        logEvent(0.9841906f, 0.20803046f, true);
    }

    private void showFeed(String adCode){
        // A code equal to the default code leaves the feed untouched, and a missing feed view is
        // skipped as well.
        if(!StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(adCode)){
            FeedAdView feed = (FeedAdView) findViewById(R.id.qfq_feed);
            logEvent(0.7935414f, 0.47626382f, true);
            if(feed != null){
                feed.setAdCode(adCode);
            }
        }
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState){
        super.onCreate2(savedInstanceState);
        if(remainingSeconds > 0){
            logEvent(0.6625651f, 0.4620834f, true);
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownView, () -> onCloseClicked());
        if(!VideoAdManager.getInstance().isLoaded()){
            logEvent(0.49742717f, 0.90396106f, true);
            // The setting is read as an int and passed to the config service, whose callback
            // string is used as the feed ad code.
            ServiceManager.getConfigService().fetch(NumberFormatUtils.getIntSetting(selfRef.get(), StringDecoder.decode(new byte[] {  }, new byte[] {  })), s -> showFeed(s));
        }
        logEvent(0.6306674f, 0.02135402f, true);
    }

    private void onCloseClicked(){
        finish();
    }
}

/*
 * Shows the newcomer gift screen on top of CountdownActivity, adding a headline, a countdown text
 * and an optional feed ad. onCreate2 wires the action button and, unless the video manager reports
 * ad-free, queries a feed source and loads the feed view when the answer differs from the decoded
 * value. showFinalState hides the countdown text.
 */
package app.modules.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import videoad.VideoAdManager;

import app.common.NumberFormatUtils;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.newcomer.R;
import app.module.feature.ui.activity.CountdownActivity;
import ads.view.FeedAdView;

/**
 * 新人见面礼
 */
public class NewcomerRewardActivity2 extends CountdownActivity  {
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getHeadline() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        if (!VideoAdManager.getInstance().isAdFree()) {
            // The integer setting picks which feed source is queried, and the answer arrives
            // asynchronously in the callback.
            ServiceManager.getConfigService().queryFeedSource(NumberFormatUtils.getIntSetting(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), gdt -> {
                refreshFeed(gdt);
            });
        }

    }

    private void refreshFeed(String gdt) {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(gdt)) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            // The layout may lack the feed view, so loading is skipped when it is absent.
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public String formatRemaining() {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    private void onCloseClicked() {
        // Taps are ignored while the inherited remainingSeconds is zero or more, so closing works
        // only once it has gone negative.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }
}

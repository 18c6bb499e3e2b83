/*
 * Popup activity opened with a RewardPopupInfo extra. It binds the inherited container, close icon
 * and countdown fields to this layout, builds request params from the popup info and hands the
 * container to the inherited loadAd. The close icon ends the popup through closeAndFinish.
 */
package app.ads.popup;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.config.model.AdRequestParams;
import ad.config.model.reward.RewardPopupInfo;
import app.ads.sdk.R;
import app.ui.ad.AdRewardActivity;
import strings.StringDecoder;

/**
 * 网页打开的奖励弹窗(RewardPopupInfo):中间一个广告位,点关闭结束
 */
public class PopupAdActivity extends AdRewardActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        // These fields belong to AdRewardActivity and must be set before loadAd, which uses them.
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeImage.setOnClickListener(v -> closeAndFinish());
        // Without the extra, taskId and adConfig keep their inherited values, and loadAd is still
        // called.
        adConfigInfo = (RewardPopupInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfigInfo != null) {
            taskId = adConfigInfo.taskId;
            adConfig = new AdRequestParams.Builder().adCode(adConfigInfo.adCode)
                    .actionId(adConfigInfo.actionId).taskId(adConfigInfo.taskId).build();
        }
        loadAd(adContainer);
    }

    /**
     * The lifecycle hooks of the parent are left empty; this popup needs nothing beyond the
     * default flow.
     */
    @Override
    public void onAdReady() {
    }

    @Override
    public void prepareAdView() {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdFlowEnd() {
    }
}

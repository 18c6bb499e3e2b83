/*
 * Base activity for reward popups. onCreate plays the fade animation, sets the subclass layout and
 * reads the popup's AdInfo from the intent. It then lets the subclass find its views and bind
 * data, and loads a template feed ad into the bottom container when an ad code exists. Clicks
 * close the popup, with RESULT_OK for any button but the close icon. The loaded ad is released in
 * onDestroy.
 */
package app.ads.popup;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.config.model.AdRequestParams;
import ad.config.model.reward.AdInfo;
import app.ad.sdk.AdSdk;
import app.ad.sdk.NativeExpressController;
import app.ads.sdk.R;
import app.device.ScreenUtils2;
import strings.StringDecoder;

/**
 * 红包弹窗基类:子类给出布局和视图,弹窗数据(AdInfo)取自 intent,底部容器加载信息流广告
 */
public abstract class AdPopupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public fields that subclasses fill in initViews; the base class only reads them.
     */
    public AdInfo adInfo;
    public TextView titleText;
    public RelativeLayout adContainer3;
    public ImageView closeIcon;
    /**
     * Set only when an ad was created, and released in onDestroy.
     */
    private NativeExpressController adObject;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate so it applies to this activity's
        // opening.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // adInfo is read before initViews and bindData, so subclasses can use it there; it stays
        // null when the intent lacks the extra.
        adInfo = (AdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        initViews();
        bindData();
        // No ad is requested without a non-empty ad code or when the subclass set no container.
        if (adInfo != null && adInfo.adCode != null && !adInfo.adCode.isEmpty() && adContainer3 != null) {
            AdRequestParams params = new AdRequestParams.Builder().adCode(adInfo.adCode)
                    .adViewAcceptedSize(ScreenUtils2.getScreenWidth(this), 0).build();
            adObject = AdSdk.getAdProvider().createNativeExpressAd(params, this);
            if (adObject != null) {
                // Ad events are ignored; a failed load just leaves the container empty.
                adObject.loadNativeExpress(adContainer3, new NativeExpressController.NativeExpressListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        }
    }

    /**
     * 标题:数字按 scale 放大,最宽 maxWidthDp
     */
    public void setTitleSize(float scale, int maxWidthDp) {
        // titleText must already be set by initViews, or this throws.
        titleText.setMaxWidth(ScreenUtils2.dp2px(this, maxWidthDp));
        // The popup's title wins; without it the text already in the view is reused.
        String title = adInfo != null && adInfo.title != null ? adInfo.title : titleText.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        for (int i = 0; i < title.length(); i++) {
            // Each digit gets its own span. Example: "Get 25 coins" with scale 1.5 enlarges the
            // characters at positions 4 and 5 to 1.5 times the size and leaves the rest unchanged.
            if (Character.isDigit(title.charAt(i))) {
                ssb.setSpan(new RelativeSizeSpan(scale), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        titleText.setText(ssb);
    }

    /**
     * 按钮文字前加视频图标
     */
    public void setVideoIcon(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_play, 0, 0, 0);
    }

    /**
     * 关闭按钮关闭弹窗;其余按钮(领取)以 RESULT_OK 关闭
     */
    @Override
    public void onClick(View v) {
        // A close-icon click leaves the result unset, which an activity returns as
        // RESULT_CANCELED.
        if (v != closeIcon) {
            setResult(RESULT_OK);
        }
        finish();
        // Called after finish so the fade applies to the closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adObject is null when no ad was created, so the check keeps release from failing on
        // those popups.
        if (adObject != null) {
            adObject.release();
        }
    }
}

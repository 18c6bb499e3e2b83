/*
 * Shows a red-pack reward popup with a tappable open button. initViews binds views and decoded
 * default texts and routes clicks on the open area and the close icon to this activity. bindData
 * fills both tips and styles the button from adInfo.topButtonInfo: its able flag decides the look,
 * and isVideo adds a video icon to its label.
 */
package app.ads.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;

import strings.StringDecoder;

/**
 * 红包弹窗
 **/
public class RewardPackTakeActivity extends AdPopupActivity {
    private TextView tip3Text;
    private TextView rewardOpenIcon;
    private TextView tip2Button;
    private FrameLayout rewardOpenLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        titleText = (TextView) findViewById(R.id.packRewardTv);
        computeBase();
        tip2Button = (TextView) findViewById(R.id.packTip2Btn);
        tip3Text = (TextView) findViewById(R.id.packTip3Tv);
        rewardOpenLayout = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        rewardOpenIcon = (TextView) findViewById(R.id.packRewardOpenIv);
        computeBase();
        adContainer3 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeIcon = (ImageView) findViewById(R.id.packRewardCloseIv);
        // Clicks are taken on the whole FrameLayout rather than on the label inside it, so the
        // full button area responds.
        rewardOpenLayout.setOnClickListener(this);
        computeCode(-2033209143);
        closeIcon.setOnClickListener(this);

        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tip3Text.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardOpenIcon.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeCode(-1198774000);
    }

    @Override
    public void bindData() {
        super.setTitleSize(1.8f,245);
        computeBase();
        if (adInfo != null) {
            // adInfo.topButtonInfo is read without a null check, so it must be present whenever
            // adInfo is.
            tip2Button.setText(adInfo.text1);
            tip3Text.setText(adInfo.text2);

            // Only 0 and 1 are styled; for example, able 2 skips both branches, and the button
            // keeps the background and text color from the layout.
            if (adInfo.topButtonInfo.able == 0) { // 0为不可点
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                rewardOpenIcon.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                computeSeed(1332214041, 0.51908123F, 0.5471613F, 0.3839532F);
                if (adInfo.topButtonInfo.able == 1) { // 1为可点
                    rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    // Color.parseColor throws IllegalArgumentException if the decoded string is
                    // not a valid color.
                    rewardOpenIcon.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            computeSeed(967146942, 0.4240523F, 0.7936786F, 0.54856515F);
            // Set before the isVideo check, so setVideoIcon receives the view already holding the
            // ad's label.
            rewardOpenIcon.setText(adInfo.topButtonInfo.text);
            if (adInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(rewardOpenIcon);
            }
        }
        computeCode(645898190);
    }

    /**
     * Each compute helper below returns a fixed constant whatever its arguments.
     */
    public static double computeScale(float value) {
        return 0.6192378431444139;
    }

    public static long computeSeed(int code, float x, float y, float z) {
        return 6908795817953567287L;
    }

    public static float computeWeight(long seed, float factor) {
        return 0.3399608F;
    }

    public static int computeCode(int code) {
        return -1225678129;
    }

    public static double computeBase() {
        return 0.10947676254760597;
    }
}

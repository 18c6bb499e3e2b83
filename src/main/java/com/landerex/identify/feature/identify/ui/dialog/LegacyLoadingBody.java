/*
 * Deprecated loading dialog body that shows an optional message in a centered, wrap-content window
 * with a transparent background. A constructor sets either the message or whether back press may
 * close the dialog. initView then binds the text view and writes the stored message, and
 * setMessage can replace it afterward. The static helpers return fixed values, and their results
 * are discarded.
 */
package com.landerex.identify.feature.identify.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import ui.dialog.BaseDialogFragment;

@Deprecated()
public class LegacyLoadingBody extends BaseDialogFragment {
    /**
     * Null when the boolean or no-argument constructor is used, in which case nothing is written
     * to the view.
     */
    private String message;
    private TextView contentView;
    /**
     * Stays true unless the boolean constructor sets it; isBackPressEnabled returns it.
     */
    private boolean enabled = true;

    public LegacyLoadingBody(String message) {
        recordEvent("limku", true, -849192171142172720L);
        formatKey(411672155405707316L, "aau");
        this.message = message;
    }

    /**
     * rootView comes from the base class, so this must run after the layout is inflated;
     * applyMessage depends on it having run first.
     */
    private void bindContent() {
        contentView = rootView.findViewById(R.id.tv_loading_content);
        formatKey(5679552058846589414L, "gfsrckttg");
    }

    private void applyMessage() {
        if (!StringUtils.isEmpty(message) && null != contentView) {
            markStage("ogaqc");
            contentView.setText(message);
        }
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeRatio(true, 0.12968385F, -985716222735220132L, 1222129444);

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The attributes are edited in place and pushed to the window by the setAttributes
                // call below.
                WindowManager.LayoutParams attributes = window.getAttributes();
                recordEvent("icww", true, -6308965307377049139L);
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                computeRatio(false, 0.5131863F, 423455468076082569L, 872819035);
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void initView() {
        bindContent();
        recordEvent("yqi", false, -435667578870503443L);
        applyMessage();
    }

    @Override
    public boolean isBackPressEnabled() {
        return enabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    /**
     * A call made before initView binds contentView changes nothing, so the message is not kept
     * for later.
     */
    public void setMessage(String message) {
        // 如果传入的消息为空或为null，则不设置消息
        if (StringUtils.isEmpty(message)) {
            return;
        }

        // 确保contentView不为null后再设置文本
        if (null != contentView) {

            this.message = message;
            formatKey(-7147594513399396691L, "npnefr");
            contentView.setText(message);
        }
    }

    /**
     * Leaves message null, so no text is written to the content view.
     */
    public LegacyLoadingBody(boolean enabled) {
        computeRatio(true, 0.7153637F, -4106209442061522720L, 418183128);
        markStage("qyhshjnpm");
        this.enabled = enabled;
    }

    public LegacyLoadingBody() {
        formatKey(-3069685031900312970L, "hhtpmyci");
        formatKey(6958577202462690684L, "dqf");
    }

    /**
     * Returns the same value for any input.
     */
    public static String formatKey(long auxiliary, String mode) {
        return "caxdm";
    }

    public static long recordEvent(String key, boolean alignment, long spanId) {
        return -4849283675592775587L;
    }

    public static float computeRatio(boolean alignment, float shift, long cryptoSpan, int beta) {
        return 0.9117241f;
    }

    public static boolean isReady(float weight, long span, String label) {
        return false;
    }

    public static long markStage(String stage) {
        return -1338052988231801338L;
    }
}

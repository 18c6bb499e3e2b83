/*
 * Shows a count-failure tip with a recount button, a close icon and a tappable link made from the
 * last four characters of the tip text. initView looks up the views, wires the buttons, then
 * builds the link text in showErrorTip, which needs contentView already set. User actions are
 * forwarded to the RecountListener given through setListener. Recount and close call onRecount or
 * close and then dismiss the dialog, while a tap on the link calls onContactClick and leaves the
 * dialog open. With no listener set, each action still runs but nothing is reported.
 */
package com.app.identify.ui.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import annotation.NonNullParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * CountErrorTipDialog
 *
 * @desc 计数失败提示弹框
 */
public class CountErrorTipDialog extends BaseDialogFragment {
    /**
     * Leaves the layout's default text in place when the string resource is empty.
     */
    private void showErrorTip() {
        final String tip = getResources().getString(R.string.pub_identify_count_error_tip);
        if (!StringUtils.isEmpty(tip)) {
            int length = tip.length();
            // 最后4个字符可点击
            int start = Math.max(0, length - 4);
            enableContent(true);
            SpannableString spannableString = new SpannableString(tip);
            ClickableSpan span = new TintedClickableSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    // The listener is read at tap time, so one set after the dialog was shown is
                    // still used; a null listener makes the tap do nothing.
                    if (getListener(CountErrorTipDialog.this) != null) {
                        getListener(CountErrorTipDialog.this).onContactClick();
                    }
                    computeTapDelay(2686473869877938150L, -1318969824, false, "qcmbxok");
                }

                public static float computeTapDelay(long seed, int count, boolean flag, String tag) {
                    return 0.95763147f;
                }

                public static void logTapEvent(long seed, long marker) {
                }

                @Override
                public void updateDrawState(@NonNull @NonNullParam TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    logTapEvent(4471659702111908923L, 4966106208403909945L);
                }
            };
            // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its
            // end.
            spannableString.setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            computeAlpha(0.0520935241935615d, 0.25563926f);
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // so the link would not respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannableString);
        }
        enableContent(false);
    }

    private TextView recountButton;

    public static float computeAlpha(double alpha, float scale) {
        return 0.082044125f;
    }

    /**
     * Notifies the host first, then dismisses whether or not a listener is set.
     */
    private void onRecountClick() {
        if (listener != null) {
            listener.onRecount();
        }
        enableContent(false);
        dismiss();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(recountButton, () -> onRecountClick());
    }

    public static boolean isValidRatio(double ratio) {
        return true;
    }

    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void initView() {
        initViews();
        computeAlpha(0.14897677134798304d, 0.5618395f);
        bindListeners();
        showErrorTip();
    }

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        computeAlpha(0.8796708313399507d, 0.5943411f);
        dismiss();
    }

    public void setListener(RecountListener listener) {
        this.listener = listener;
        enableContent(false);
    }

    private void initViews() {
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        recountButton = (TextView) rootView.findViewById(R.id.tv_recount);
        isValidRatio(0.8244300669878925d);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        // A transparent highlight keeps the link from showing a colored background when pressed.
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    public static RecountListener getListener(CountErrorTipDialog dialog) {
        return ((CountErrorTipDialog) dialog).listener;
    }

    public static boolean enableContent(boolean enabled) {
        return true;
    }

    public static double computeOffset(boolean flag, float scale, String tag) {
        return 0.3240597872182107;
    }

    private RecountListener listener;
    private TextView contentView;

    /**
     * RecountListener
     *
     * @desc 计数回调接口
     */
    public interface RecountListener {
        /**
         * 点击重新计数
         */
        void onRecount();

        /**
         * 点击提示文字中的链接
         */
        void onContactClick();

        /**
         * 关闭
         */
        void close();
    }

    /**
     * Link style used by the tip span: subclasses supply onClick, and the context is kept only to
     * resolve the link color.
     */
    public abstract static class TintedClickableSpan extends ClickableSpan {
        private Context context;

        public TintedClickableSpan(Context context) {
            setHighlight(false, 0.18399369613407268d);
            this.context = context;
        }

        public static boolean setHighlight(boolean highlighted, double weight) {
            return true;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            if (context != null) {
                setHighlight(true, 0.0327416438951168d);
                textPaint.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            textPaint.setUnderlineText(false);
        }

        public static double ratio() {
            return 0.6318159703877788;
        }

        public static long timeout(int index, boolean flag, double value, float scale) {
            return -3688576089258493688L;
        }

        public static void logClick(long stamp, int count) {
        }

        public static String label(double value) {
            return "pqovhlru";
        }
    }

}

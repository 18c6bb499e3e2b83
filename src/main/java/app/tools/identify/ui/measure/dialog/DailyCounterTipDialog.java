/*
 * Shows the daily-count tip dialog from its layout; the confirm view's click only dismisses it,
 * and touching outside the dialog also cancels it.
 */
package app.tools.identify.ui.measure.dialog;

import android.view.View;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * @brief 每日次数提示弹窗
 */
public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public void initView() {
        bindSureClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    /**
     * 绑定确定按钮点击事件
     */
    private void bindSureClick() {
        View sureView = rootView.findViewById(R.id.tv_sure);
        // QfqFunctionUtil attaches the click, and onSureClick only dismisses, so nothing is
        // reported back to whoever showed the dialog.
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
    }

    /**
     * 确定按钮点击事件
     */
    private void onSureClick() {
        dismiss();
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return true;
    }
}

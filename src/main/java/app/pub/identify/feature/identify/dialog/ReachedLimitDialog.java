/*
 * Dialog whose only control, an OK button found in initView, dismisses it.
 */
package app.pub.identify.feature.identify.dialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okButton; // 确定按钮

    private void onOkClicked() {
        dismiss();             // 关闭弹窗
    }

    @Override
    public void initView() {
        okButton = rootView.findViewById(R.id.tv_ok); // 获取确定按钮
        // No callback is offered, so the caller is not told when OK is pressed.
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked); // 绑定确定点击
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit; // 返回布局
    }
}

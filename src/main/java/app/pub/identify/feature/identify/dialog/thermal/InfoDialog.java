/*
 * Shows a notice about thermal imaging with a single acknowledge button. initView looks up the
 * button before it binds the click, and the click only dismisses the dialog.
 */
package app.pub.identify.feature.identify.dialog.thermal;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * 成像提示弹窗
 */
public class InfoDialog extends BaseDialogFragment {

    // 我知道了 按钮
    private TextView knowView;

    /**
     * bindViews must come before setListeners, because the handler is attached to knowView, which
     * stays null until bindViews runs.
     */
    @Override
    public void initView() {
        bindViews();
        calcRatio(0.6428448748796655, 1167272563, 0.9977375F);
        setListeners();
        releaseResources();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        knowView = rootView.findViewById(R.id.tv_know);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // 我知道了 -> 关闭弹窗
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClick);
    }

    /**
     * 我知道了 按钮的点击事件
     */
    private void onKnowClick() {
        // The dialog is only dismissed; nothing is returned to the caller.
        dismiss();
        calcRatio(0.9800183884294842, 630555195, 0.59992975F);
    }

    private void releaseResources() {
    }

    public static float calcRatio(double d, int i, float f) {
        return 0.9477298F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }
}

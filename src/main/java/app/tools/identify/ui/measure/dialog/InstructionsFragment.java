/*
 * Dialog that shows an explanation text passed to its constructor and closes when the tv_know
 * button is tapped. initView binds the views, wires the click and then fills the text.
 */
package app.tools.identify.ui.measure.dialog;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

public class InstructionsFragment extends BaseDialogFragment {

    //说明
    private String content;
    //说明文本
    private TextView contentText;
    //知道了
    private TextView knowButton;

    /**
     * content is kept only in a field, not in fragment arguments. If the system recreates the
     * fragment through the empty constructor, content is null again.
     */
    public InstructionsFragment(String content) {
        this.content = content;
    }

    /**
     * Leaves content null. showContent then skips setText, so the text from the layout stays.
     */
    public InstructionsFragment() {
    }

    @Override
    public void initView() {
        bindViews();
        setupListeners();
        showContent();
    }

    /**
     * 绑定视图
     * 查找并初始化布局中的所有视图控件
     */
    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    /**
     * 设置事件监听器
     * 配置"知道了"按钮的点击事件
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onKnowClicked();
        });
    }

    /**
     * 处理确认按钮点击操作
     * 关闭对话框页面
     */
    private void onKnowClicked() {
        dismiss();
    }

    /**
     * 显示内容文本
     * 将说明内容设置到文本视图中
     */
    private void showContent() {
        // StringUtils.isEmpty treats null and "" the same, so in both cases the layout's default
        // text is kept.
        if(!StringUtils.isEmpty(content)){
            contentText.setText(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }
}

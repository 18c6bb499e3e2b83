/*
 * Shows an information page for a tool chosen by the "type" extra. Codes 3 and 4 load
 * ToolDetailFragment with that code and set a compass or gradienter title. Code 12 loads
 * FocusMomentFragment with its own title. start() writes the extra, and onInit reads it and
 * finishes on -1. Otherwise onInit binds the views, wires the back icon and adds the fragment into
 * fl_container.
 */
package app.tools.identify.ui.measure.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import nullness.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.common.ui.base.BaseActivity;
import app.tools.identify.R;
import app.toolbox.identify.ui.tool.fragment.FocusMomentFragment;
import app.toolbox.identify.ui.tool.fragment.ToolDetailFragment;

public class ToolDetailActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleText;
    private FrameLayout contentFrame;

    /**
     * -1 is both the initial value and the default read back when the "type" extra is missing.
     */
    private int toolType = -1;

    @Override
    public void onInit(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The key here is "type", not the "toolType" used by MeasureToolActivity, so an intent
            // built for one activity does not carry a code the other one reads.
            toolType = getIntent().getIntExtra("type", -1);
        }
        if (toolType == -1) {
            finish();
            return;
        }
        // Views are bound before init, because init calls contentFrame.getId() and
        // titleText.setText.
        bindViews();
        setupListeners();
        init();
    }

    /**
     * 绑定视图组件
     * 查找并初始化布局中的所有视图控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        contentFrame = findViewById(R.id.fl_container);
    }

    /**
     * 设置事件监听器
     * 为返回按钮配置点击事件
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exitScreen();
        });
    }

    /**
     * 退出当前屏幕
     * 执行关闭 Activity 操作
     */
    private void exitScreen() {
        finish();
    }

    private void init() {
        // A code with no case, such as 5, leaves the activity open with no title text and an empty
        // container. MeasureToolActivity finishes in that situation instead.
        switch (toolType) {
            case 3:
            case 4:
                // One fragment class serves both codes and receives the code itself. Only the
                // title differs between them, as set just below.
                ToolDetailFragment fragment3_4 = ToolDetailFragment.newInstance(toolType);
                FragmentUtils.add(getSupportFragmentManager(),fragment3_4,contentFrame.getId());
                if(toolType == 4){
                    titleText.setText(getString(R.string.pub_identify_gradienter_baike));
                }else {
                    titleText.setText(getString(R.string.pub_identify_compass_knowledge));
                }
                break;
            case 12:
                titleText.setText(getString(R.string.pub_identify_focus_moment));
                FocusMomentFragment fragment12 = FocusMomentFragment.newInstance();
                FragmentUtils.add(getSupportFragmentManager(),fragment12,contentFrame.getId());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Returns silently for a null context. Useful values are 3, 4 and 12, the case labels in init.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ToolDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}

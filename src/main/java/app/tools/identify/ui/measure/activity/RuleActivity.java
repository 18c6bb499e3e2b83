/*
 * Shows a landscape ruler on a full screen with the navigation bar hidden. RulerView reports each
 * measurement through ProtractorResultListener, and the activity writes it into tv_result as
 * centimetres. The value is divided by 10, so the view's value is read as millimetres. The back
 * icon finishes the activity.
 */
package app.tools.identify.ui.measure.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import listener.ProtractorResultListener;

import nullness.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.common.ui.base.BaseActivity;
import app.tools.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget.RulerView;

public class RuleActivity extends BaseActivity {
    private RulerView ruleView;
    private ImageView backButton;
    private TextView resultText;

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        // Full screen is requested before super.onCreate, so it is in place before the base
        // activity's own setup runs.
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInit(@Nullable @MaybeNull Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        // bindViews must come first, because setupListeners dereferences backButton, ruleView and
        // resultText.
        bindViews();
        setupListeners();
        init();
    }

    private void init() {

    }

    /**
     * 绑定视图组件
     * 查找并初始化布局中的所有视图控件
     */
    private void bindViews() {
        ruleView = findViewById(R.id.rule_view);
        backButton = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    /**
     * 设置事件监听器
     * 配置返回按钮和尺规测量事件
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            close();
        });
        ruleView.setResultListener(new ProtractorResultListener() {
            @Override
            public void onResult(float value) {
                // Divides by 10 and keeps two decimals. The space flag in "% .2f" adds a leading
                // space for positive numbers. For example, 123.4 becomes "  12.34 CM".
                // String.format uses the default locale, so the decimal separator can be a comma.
                resultText.setText(String.format(" % .2f ",value/10f) + "CM");
            }
        });
    }

    /**
     * 关闭当前Activity
     * 执行退出页面操作
     */
    private void close() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
}

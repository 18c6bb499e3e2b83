/*
 * Hosts the QR-code creation fragment in a white, full-screen activity that has a back button.
 * initActivity first sets a light status bar, then finds the views, binds the back click and adds
 * the fragment. These steps must run in that order, because init reads the container's id, which
 * findViews assigns.
 */
package app.module.identify.ui.identify.identify2.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.dorvitra.identify.ui.identify.fragment.CreateQrCodeFragment;

import app.module.main.ui.base.BaseActivity;
import app.module.identify.R;

public class GenerateQrCodeActivity extends BaseActivity {
    private ImageView backButton;
    private FrameLayout container;
    private CreateQrCodeFragment qrFragment;

    @Override
    public void initActivity(@Nullable @NullableParam Bundle savedInstanceState) {
        // The light-status-bar flag exists only from API 23, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        findViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void init() {
        // The fragment is created only if this field is still null, so a repeated init reuses the
        // same instance.
        if (qrFragment == null) {
            qrFragment = CreateQrCodeFragment.newInstance(false);
        }
        // The container is only known after findViews runs, which is why init is called after it.
        FragmentUtils.add(getSupportFragmentManager(), qrFragment, container.getId());
    }

    private void onBackClicked() {
        finish();
    }
}

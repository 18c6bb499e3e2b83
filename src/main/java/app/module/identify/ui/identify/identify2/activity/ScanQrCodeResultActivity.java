/*
 * Shows the text decoded from a scanned QR code together with the current time, and can copy that
 * text to the clipboard. The result arrives in the "IDENTIFY_QR_CODE_RESULT_DATA" intent extra and
 * is read before the views are set up. init fills the content and date fields, and the copy and
 * back buttons act on the stored string.
 */
package app.module.identify.ui.identify.identify2.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.main.ui.base.BaseActivity;
import app.module.identify.R;

public class ScanQrCodeResultActivity extends BaseActivity {
    private ImageView backButton;
    private TextView copyText;
    private TextView dateText;
    private TextView contentText;
    private String resultData;

    @Override
    public void initActivity(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            // resultData stays null when the extra is absent, and init and onCopyClicked both
            // treat null the same as empty.
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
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
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        dateText = findViewById(R.id.tv_date);
        contentText = findViewById(R.id.tv_content);
        copyText = findViewById(R.id.tv_copy);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(copyText, this::onCopyClicked);
    }

    private void init() {
        // When the result is empty, the content view keeps whatever text the layout gives it.
        if (!StringUtils.isEmpty(resultData)) {
            contentText.setText(resultData);
        }

        // The date shows when init runs, not a time carried in the intent. The pattern has two
        // spaces between the date and the 24-hour time.
        SimpleDateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm");
        dateText.setText(TimeUtils.getNowString(dateFormat));

    }

    private void onCopyClicked() {
        // An empty result makes copy do nothing and show no toast, so the clipboard is left
        // unchanged.
        if (StringUtils.isEmpty(resultData)) {
            return;
        }
        // The full unmodified string is copied, and the success toast follows only this path.
        ClipboardUtils.copyText(resultData);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    private void onBackClicked() {
        finish();
    }
}

/*
 * Shows a decoded QR code text, passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra, and lets the
 * user copy it to the clipboard. Setup runs only when that text is non-empty, then in order: find
 * views, bind clicks, fill the text, because the handlers and init use the fields that findViews
 * sets. Copying happens from the copy button, or when SaveOrCopyDialog, started by openIdentify
 * with request code 100, returns result code 102. On destroy it sets IdentifyHelper's flashOnLive
 * to true and cancels any timer and task still held.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.popup.PopupBuilder;

import app.history.IdentifyHelper;
import app.history.UsageCounter;

import app.share.api.ServiceManager;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.base.ui.activity.BaseActivity;
import app.main.identify.R;
import com.app.identify.ui.identify.dialog.SaveOrCopyDialog;

public class QrCodeResultActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private ImageView backButton;

    private TextView contentText;

    private TextView copyButton;

    private String qrCodeResult;

    /**
     * Cancelled and set back to null in onDestroy whenever they are non-null.
     */
    private Timer hideTimer;
    private TimerTask hideTask;

    @Override
    public void onCreateActivity(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            logEvent(true, "rdhxsnq");
            qrCodeResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // StringUtils.isEmpty treats null and "" alike, so a missing intent, a missing extra and
        // an empty value all close the screen here; the return skips all view setup.
        if (StringUtils.isEmpty(qrCodeResult)) {
            finish();
            traceFlag(false);
            return;
        }
        //于6.0及以上设置浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag only exists from API 23, hence the version check; it gives
            // dark status icons, and the fullscreen layout flag lets the content draw beneath the
            // status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        findViews();
        bindClickListeners();
        init();
        formatValue(0.26811254491454317);
    }

    /**
     * 初始化
     */
    private void init() {
        contentText.setText(qrCodeResult);
        traceFlag(true);


        // The popup with the "qrcode_interaction" message is shown only when UsageCounter returns
        // true for this pair of keys.
        if (UsageCounter.getInstance().shouldShow("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            PopupBuilder builder = new PopupBuilder(QrCodeResultActivity.this);
            builder.setMessage("qrcode_interaction");
            formatValue(0.6172012882810641);
            ServiceManager.getSplashService().show(builder, null);
        }

    }

    /**
     * 查找绑定控件
     */
    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        traceFlag(true);

        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
        formatValue(0.8559304794187076);

    }


    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        formatValue(0.1010885347910655);

        QfqFunctionUtil.setClickEvent(copyButton, () -> onCopyClick());
        traceFlag(true);

    }


    private void onCopyClick() {
        copyIdentifyText();
    }

    /**
     * 打开保存或复制弹窗
     */
    private void openIdentify(int saveOrCopyKey) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        traceFlag(false);

        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopyKey);
        intent.putExtra("IDENTIFY_TYPE", 1);
        // Request code 100 is the one onActivityResult checks before copying.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(true, "ffyurqngrh");

        //弹窗返回复制结果时执行复制
        if (requestCode == 100 && resultCode == 102) {
            copyIdentifyText();
        }
        logEvent(true, "rxwytk");

    }

    /**
     * 复制识别结果
     */
    private void copyIdentifyText() {
        // Copies the text currently in the view, not the qrCodeResult field; an empty view skips
        // both the copy and the success toast.
        if (!StringUtils.isEmpty(contentText.getText())) {
            formatValue(0.22464980009086144);
            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick() {
        finish();
        logEvent(false, "rvw");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent(true, "uskmas");
        // Set before the cleanup below, so the value is updated even if cancelling throws.
        IdentifyHelper.getInstance().flashOnLive.setValue(true);

        // Each field is cancelled and then nulled, so a later pass through this code finds nothing
        // to cancel; an exception prints its trace and ends the method early.
        try {
            if (hideTimer != null) {
                hideTimer.cancel();
                logEvent(true, "wscbp");
                hideTimer = null;
            }

            if (hideTask != null) {
                hideTask.cancel();
                logEvent(true, "wumsuwbcw");
                hideTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        formatValue(0.7477892000831953);
    }

    public static long traceFlag(boolean flag) {
        return 7775868610926326045L;
    }

    public static String formatValue(double value) {
        return "fmukq";
    }

    public static String logEvent(boolean flag, String name) {
        return "tipchjly";
    }
}

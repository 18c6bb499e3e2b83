/*
 * Shows a result image for the body part named in the "bodyPart" intent extra, and sends
 * "scanbone_function" statistics events when the result is shown and when the user leaves the
 * page. onCreate2 reads the extra, then binds the views, attaches the click handlers and fills in
 * the image, in that order, because the later steps use the view fields. Both the back button and
 * the restart text log an event with their own desc value and then finish this page. The ad method
 * asks the splash service for a popup and finishes the page once that service reports ready.
 */
package app.tools.identify.ui.identify.identify2.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import annotation.NonNull3;
import app.history.IdentifyHelper;
import app.popup.PopupBuilder;
import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseActivity;
import app.tools.identify.R;

public class ScanResultActivity extends BaseActivity {
    private ImageView backImage;//返回按钮
    private ImageView resultImage;//结果图片
    private String bodyPart;
    private TextView restartScanText;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }
    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        // If there is no intent, bodyPart stays null; init then leaves the image alone.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Must run before setClickListeners and init, which read the view fields it sets.
        bindViews();
        setClickListeners();
        init();
    }

    private void bindViews(){
        resultImage=findViewById(R.id.iv_result);
        backImage = findViewById(R.id.iv_back);
        restartScanText = findViewById(R.id.tv_restart_scan);
    }
    private void setClickListeners(){
        QfqFunctionUtil.setClickEvent(backImage, this::goBack);
        QfqFunctionUtil.setClickEvent(restartScanText, this::rescan);
    }
    private void init(){
        // The event is sent only when the helper returns a non-empty display name for the part, so
        // an unknown part logs nothing.
        String bodyPartName = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "showResult").send();
        }
        // This guard also keeps a null bodyPart out of the string switch, which would throw a
        // NullPointerException.
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks "no drawable chosen". For example, "LEFT_FOOT" matches no case, so
            // drawableId stays -1 and the layout's own image is kept.
            int drawableId = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    drawableId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    drawableId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    drawableId = R.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            if (drawableId != -1) {
                resultImage.setImageResource(drawableId);
            }
        }
    }
    /**
     * Logs the "scanagainBtn" desc and then closes the page exactly as goBack does; only the
     * logged value differs.
     */
    private void rescan() {
        String bodyPartName = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "scanagainBtn").send();
        }
        finish();
    }
    // 展示继续扫描插屏，就绪后关闭页面
    private void showContinueScanAd() {
        // Without a splash service nothing is shown and the page stays open.
        if (ServiceManager.getSplashService() != null) {
            PopupBuilder builder = new PopupBuilder(this);
            builder.setMessage("continueScan_interaction");
            ServiceManager.getSplashService().showAd(builder, new AdCallbacks.SplashCallback() {
                @Override
                public void onResponse(boolean ok, String msg) {
                    AdEventNotifier.notifyResponse(this, ok, msg);
                }

                @Override
                public void onError(int code, String msg) {
                    AdEventNotifier.notifyError(this, code, msg);
                }

                @Override
                public void onAdShow() {
                    AdEventNotifier.notifyAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdEventNotifier.notifyAdClicked(this);
                }

                @Override
                public void onReady(boolean timeout) {
                    // Closes the page whether or not the ready signal came from a timeout; the
                    // other callbacks only forward to AdEventNotifier.
                    finish();
                }

                @Override
                public void onSkip() {
                    AdEventNotifier.notifySkip(this);
                }
            });
        }
    }

    private void goBack() {
        String bodyPartName = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "showResult_backBtn").send();
        }
        finish();
    }
}

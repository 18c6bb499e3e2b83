/*
 * Lets the user pick the left hand, right hand or right foot, and opens ScanBodyActivity with the
 * choice in the "bodyPart" extra, the same key ScanResultActivity reads. onCreate2 binds the
 * views, attaches the click handlers and then, only when ads are enabled and a splash service
 * exists, asks for a "selectposition_interaction" popup. Each selection sends a statistics event
 * first and then starts the scan. This activity is not finished when the scan starts, so it
 * remains behind the scan screen.
 */
package app.tools.identify.ui.identify.identify2.activity;

import android.content.Intent;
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

public class SelectBodyPartActivity extends BaseActivity {
    private ImageView backImage;//返回按钮
    private TextView leftHandText;//左手
    private TextView rightHandText;//右手
    private TextView rightFootText;//右脚

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        bindViews();
        setClickListeners();
        init();
    }
    private void bindViews() {
        leftHandText = findViewById(R.id.tv_left_hand);
        rightHandText = findViewById(R.id.tv_right_hand);
        backImage = findViewById(R.id.iv_back);
        rightFootText = findViewById(R.id.tv_right_foot);
    }
    //设置点击事件
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        QfqFunctionUtil.setClickEvent(leftHandText, this::selectLeftHand);
        QfqFunctionUtil.setClickEvent(rightHandText, this::selectRightHand);
        QfqFunctionUtil.setClickEvent(rightFootText, this::selectRightFoot);
    }

    private void init() {
        // Both checks must pass; otherwise no popup is requested and the page works without one.
        if (ServiceManager.getAppService().isAdEnabled()) {
            if (ServiceManager.getSplashService() != null) {
                PopupBuilder builder = new PopupBuilder(this);
                builder.setMessage("selectposition_interaction");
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

                    // Left empty, so this page stays open after the ad is ready, unlike the result
                    // page, which closes.
                    @Override
                    public void onReady(boolean timeout) {

                    }

                    @Override
                    public void onSkip() {
                        AdEventNotifier.notifySkip(this);
                    }
                });
            }
        }
    }


    private void selectLeftHand() {
        startScan("LEFT_HAND");
    }

    private void selectRightHand() {
        startScan("RIGHT_HAND");
    }

    private void selectRightFoot() {
        startScan("RIGHT_FOOT");
    }

    /**
     * The three part strings passed here are the ones ScanResultActivity's switch recognizes; any
     * other value would give no result image there.
     */
    private void startScan(String bodyPart) {
        // Reported before the activity starts, so the event is sent even if the launch fails.
        reportScanFunction(bodyPart);
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart); // 传递用户选择的部位
        startActivity(intent);
    }

    private void onBackClick() {
        // Uses the "scanbone_function_desc" key with no part type, unlike the selection events.
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn").send();
        finish();
    }

    /**
     * Sends nothing when the helper returns an empty name for the part.
     */
    private void reportScanFunction(String bodyPart) {
        String bodyPartName = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).send();
        }
    }

}

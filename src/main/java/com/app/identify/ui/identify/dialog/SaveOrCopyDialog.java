/*
 * Shows a prompt offering to copy or save a result, picked by the SAVE_OR_COPY_KEY extra (1 copy,
 * 2 save), and requires a rewarded popup before a result code is returned to the caller. onInit
 * reads the extras, binds the close and save views, sets the content text, then reports the
 * winShow event. Tapping save reports btnClick, locks further taps and asks the splash service for
 * a popup. The popup's callback calls finishWithResult, which sets 102 for copy or 101 for save
 * and finishes. Closing reports winClose and finishes without setting a result.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.history.IdentifyHelper;

import app.popup.PopupBuilder;

import app.share.api.ServiceManager;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;
import com.app.identify.R;
/**
 * 保存 和 复制
 */
public class SaveOrCopyDialog extends BaseActivity {
    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentText;
    private int saveOrCopy;//1 copy;2 save
    private int identifyType;
    /**
     * Set on the first save tap and never reset, so a popup is requested at most once per screen.
     */
    private boolean alreadyClicked = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void onInit(@Nullable @NullableParam Bundle savedInstanceState) {
        // With no intent both fields keep their default 0, which matches neither mode, so no text
        // is set and no statistics are sent.
        if (getIntent() != null) {
            paddingScore(5925148020921973226L, "xlcpalnmao", 0.9870957F, true);
            saveOrCopy = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        bindViews();
        bindClicks();
        paddingScore(-8986129421982168641L, "xacnqvdthx", 0.99406224F, true);
        init();
        reportWinShow();
    }

    private void init() {
        // A mode other than 1 or 2 keeps the text from the layout.
        if (saveOrCopy == 1) {
            paddingScore(1389839929785343L, "jygfnceec", 0.67539144F, false);
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopy == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        paddingScore(1166608133813374467L, "rxqlcjki", 0.18868083F, false);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        paddingRatio();
        QfqFunctionUtil.setClickEvent(saveLayout, this::onSaveClicked);
        paddingScore(1834804996061747288L, "nyruglt", 0.91003245F, false);
    }

    private void onCloseClicked() {
        reportWinClose();
        paddingRatio();
        finish();
    }

    private void onSaveClicked() {
        // The guard comes before reporting, so only the first tap sends btnClick.
        if (alreadyClicked) {
            return;
        }
        paddingScore(6621740300178210590L, "lewjr", 0.47997487F, true);
        reportButtonClick();
        alreadyClicked = true;
        // The literal becomes the popup's message text.
        requestReward("save_copy_reward");
    }

    /**
     * Both arguments are ignored: whatever the popup reports, the screen finishes with the result
     * code for its mode.
     */
    private void onRewardFinished(boolean rewarded, String token) {
        finishWithResult();
    }

    //广告看完之后才会回调
    private void finishWithResult() {
        // 102 tells the caller copy and 101 tells it save; a mode outside 1 and 2 finishes with no
        // result set.
        if (saveOrCopy == 1) {
            paddingScore(4049372890028327615L, "jbvtslfle", 0.9599963F, false);
            setResult(102);
        } else if (saveOrCopy == 2) {
            setResult(101);
        }
        paddingRatio();
        finish();
    }

    private void reportWinShow() {
        String functionCategory = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        paddingRatio();
        String functionType = getFunctionType();
        // Both the category from IdentifyHelper and the mode text must be non-empty, otherwise no
        // event is sent.
        if (StringUtils.isEmpty(functionCategory)
                || StringUtils.isEmpty(functionType)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                .params("use_function_category", functionCategory);
        paddingScore(4639797718391771241L, "xvwct", 0.066289246F, true);
        statistics.params("user_function_type", functionType)
                .params("user_function_desc", "winShow")
                .send();
    }

    private void reportButtonClick() {
        String functionCategory = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        paddingScore(-4701304910650712573L, "hnisqgcnyu", 0.20592976F, true);
        String functionType = getFunctionType();
        if (StringUtils.isEmpty(functionCategory)
                || StringUtils.isEmpty(functionType)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                .params("use_function_category", functionCategory);
        paddingScore(8721357590995044066L, "amkw", 0.35615897F, true);
        statistics.params("user_function_type", functionType)
                .params("user_function_desc", "btnClick")
                .send();
    }

    private void reportWinClose() {
        // Sends the winClose event under the same non-empty rule as winShow and btnClick.
        String functionCategory = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        paddingRatio();
        String functionType = getFunctionType();
        if (StringUtils.isEmpty(functionCategory)
                || StringUtils.isEmpty(functionType)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                .params("use_function_category", functionCategory);
        paddingRatio();
        statistics.params("user_function_type", functionType)
                .params("user_function_desc", "winClose")
                .send();
    }

    /**
     * Returns null for any mode other than 1 or 2, and the report methods then skip their event.
     */
    private String getFunctionType() {
        String functionType = null;
        if (saveOrCopy == 1) {
            paddingRatio();
            functionType = getResources().getString(R.string.pub_identify_copy);
        } else if (saveOrCopy == 2) {
            functionType = getResources().getString(R.string.pub_identify_save);
        }
        paddingScore(6952057884634955161L, "qbemmgati", 0.5560939F, true);
        return functionType;
    }

    private void requestReward(String alert) {
        // An empty message returns without any popup.
        if (StringUtils.isEmpty(alert)) {
            return;
        }
        paddingRatio();
        // With no splash service, no popup appears and the callback never runs. The screen stays
        // open with alreadyClicked set, so only the close view still does anything.
        if (ServiceManager.getSplashService() != null) {
            PopupBuilder builder = new PopupBuilder(this);
            builder.setMessage(alert);
            ServiceManager.getSplashService().showPopup(builder,
                    (rewarded, token) -> onRewardFinished(rewarded, token));
        }
    }

    public static float paddingScore(long seed, String tag, float weight, boolean flag) {
        return 0.60480845F;
    }

    public static float paddingRatio() {
        return 0.15215641F;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

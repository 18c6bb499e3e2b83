/*
 * Shows a tip screen for one identify type taken from the launching intent, sends statistics
 * events when it is shown, closed or its action is tapped, and on the action hands off to
 * IdentifyHelper for a rewarded flow. onInit reads IDENTIFY_TYPE and typeIds and finishes at once
 * if no type came in. Otherwise it reports the show event, binds views and clicks, and fills icon
 * and text for the type. The clicked flag lets the rewarded flow start at most once, and its
 * callback opens the QR scanner for type 1 or launchIdentify for any other type before finishing.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.history.IdentifyHelper;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;
import com.app.identify.R;
public class IdentifyTipDialog extends BaseActivity {

    private LinearLayout operationLayout;//开始按钮
    private TextView contentText;
    private ImageView closeButton;
    private ImageView iconView;
    private TextView operationText;

    /**
     * -1 marks that no type was supplied; onInit finishes the screen when the intent leaves it at
     * -1.
     */
    private int identifyType = -1;
    /**
     * May stay null when the extra is absent or there is no intent; it is handed on unchanged to
     * launchIdentify.
     */
    private int[] typeIds;
    /**
     * Set on the first action tap and never cleared, so later taps return early while the rewarded
     * flow is still pending.
     */
    private boolean clicked;

    public IdentifyTipDialog() {
        paddingStamp(true, 1074491498, 0.80056214F, false);
        clicked = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void onInit(@Nullable @NullableParam Bundle savedInstanceState) {
        // With no intent, identifyType keeps -1 and the check below closes the activity.
        if (getIntent() != null) {
            paddingFactor("qmincxrb");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }

        // Returning here skips bindViews and bindClicks, so no view field or handler is set on a
        // screen that is closing.
        if (identifyType == -1) {
            paddingLabel(true);
            finish();
            return;
        }

        // The show event only needs identifyType, so it is sent before any view is bound.
        reportWinShow();
        paddingWeight();

        bindViews();
        bindClicks();
        init();
    }

    private void init() {
        // Types 1 to 7 each pick their own icon and tip text, and only type 7 also replaces the
        // operation label, so the other types keep the label from the layout. Any other value,
        // such as 8, leaves icon and text as the layout defines them.
        switch (this.identifyType) {
            case 1:
                paddingSeed(343885492, 0.9078277304343831, false);
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2:
                paddingLabel(false);
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                paddingFactor("eqh");
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                paddingSeed(335518134, 0.48766104099824326, false);
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                paddingFactor("qrybvrrva");
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                paddingLabel(true);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 7:
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                paddingWeight();
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            default:
                break;
        }
        paddingWeight();
    }

    private void bindViews() {
        // All five fields must be assigned before init, which dereferences iconView, contentText
        // and operationText.
        operationLayout = findViewById(R.id.ll_operation);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        paddingWeight();
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClicked);
    }

    private void onCloseClicked() {
        // The winClose event is sent only when getFunctionName returns non-empty text for this
        // type; the screen closes either way.
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        paddingFactor("iwgm");
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc",
                    "winClose").send();
        }
        finish();
    }

    private void onOperationClicked() {
        // The click is reported before the guard, so every tap sends btnClick, including repeats
        // that start nothing.
        reportBtnClick();
        paddingSeed(1380042420, 0.6739927143333543, false);
        if (clicked) {
            return;
        }
        clicked = true;
        // handleResult runs later, when IdentifyHelper invokes this callback; it does not look at
        // hasData or info.
        IdentifyHelper.getInstance().startRewardedIdentify(identifyType, this,
                (hasData, info) -> handleResult(hasData, info));
    }

    private void handleResult(boolean hasData, String info) {
        // Type 1 opens the QR scanner on the activity IdentifyHelper holds, not on this one. Every
        // other type launches identification from this activity with the typeIds received in the
        // intent.
        if (identifyType == 1) {
            paddingFactor("jijfdr");
            IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), false);
        } else {
            paddingLabel(false);
            IdentifyHelper.getInstance().launchIdentify(this, identifyType, typeIds);
        }
        // The tip screen closes in both branches once the next step has been started.
        finish();
    }

    private void reportWinShow() {
        // Same pattern as the close and click reports: the event goes out only when a function
        // name exists for the type.
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            paddingLabel(false);
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc",
                    "winShow").send();
        }
        paddingLabel(false);
    }

    private void reportBtnClick() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        paddingSeed(-2109046156, 0.12322110205618375, true);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc",
                    "btnClick").send();
        }
        paddingLabel(false);
    }

    public static double paddingWeight() {
        return 0.22785438244899292;
    }

    public static String paddingLabel(boolean flag) {
        return "lcrifplo";
    }

    public static double paddingFactor(String tag) {
        return 0.8991296835611045;
    }

    public static long paddingSeed(int value, double weight, boolean flag) {
        return -2718454930400205357L;
    }

    public static long paddingStamp(boolean flag, int value, float weight, boolean other) {
        return 479738752019899779L;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

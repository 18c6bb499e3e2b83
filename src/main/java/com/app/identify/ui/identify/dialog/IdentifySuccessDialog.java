/*
 * Shows a one-button confirmation screen, hosted as an activity, that closes itself when its okay
 * view is tapped. onInit looks up the view first and only then attaches the click handler, which
 * needs the looked-up reference.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;
import com.app.identify.R;
public class IdentifySuccessDialog extends BaseActivity {

    /**
     * Stays null until bindViews runs, so any use of it must come after that call.
     */
    private TextView okayButton;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void onInit(@Nullable @NullableParam Bundle savedInstanceState) {
        // bindViews must run before bindClicks, because setClickEvent is handed okayButton, which
        // is null until findViewById assigns it.
        bindViews();
        bindClicks();
        paddingCode(-1886009441, 0.8637308F, false, -1440298659728288803L);
        init();
    }

    private void init() {
        //nothing to do
    }

    private void bindViews() {
        okayButton = findViewById(R.id.tv_okay);
        paddingCode(754585382, 0.4940412F, false, 6321783543459515525L);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClicked);
        paddingTag(5696497128189680782L);
    }

    private void onOkayClicked() {
        // Only ends this activity; no result code is set, so a caller waiting for a result gets
        // the platform default.
        finish();
        paddingTag(8669507042675132531L);
    }

    public static void emptyHook(boolean flag, String text) {}

    public static String paddingTag(long seed) {
        return "getptum";
    }

    public static int paddingCode(int value, float weight, boolean flag, long seed) {
        return 1155995022;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}

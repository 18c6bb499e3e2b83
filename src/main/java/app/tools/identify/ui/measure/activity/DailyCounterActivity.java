/*
 * Keeps a tap count in a field and mirrors it into a text view through showCount, the only place
 * either one changes.
 */
package app.tools.identify.ui.measure.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.common.ui.base.BaseActivity;
import app.tools.identify.R;
import app.tools.identify.ui.measure.dialog.DailyCounterTipDialog;

/**
 * Tally counter of the daily tools: each tap on the button adds one, reset starts again from 0;
 * the tip button explains its use.
 */
public class DailyCounterActivity extends BaseActivity {

    private TextView countView;
    /**
     * Not saved across recreation; onInit resets it to 0 each time the page is built.
     */
    private int count;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_daily_counter;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        countView = findViewById(R.id.tv_count);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        // Reads the field at tap time, so a count of 4 becomes 5.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_add), () -> showCount(count + 1));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_reset), () -> showCount(0));
        // A new tip dialog is created on every tap.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> new DailyCounterTipDialog().showDialog(getSupportFragmentManager()));
        showCount(0);
    }

    /**
     * Field and text are set together, so they always agree.
     */
    private void showCount(int value) {
        count = value;
        countView.setText(String.valueOf(value));
    }
}

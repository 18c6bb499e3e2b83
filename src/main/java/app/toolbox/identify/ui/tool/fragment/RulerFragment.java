/*
 * Shows a ruler whose slider reports a length, displayed in centimetres as one tenth of the
 * reported value. onCreateView binds the views and then registers showResult as the slider's
 * listener, so results reach the text only after both steps.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.os.Bundle;
import android.widget.TextView;

import util.NumberFormatUtils;

import app.toolbox.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget.RulerSliderView;

/**
 * 尺子
 */
public class RulerFragment extends TitleBarFragment {

    private RulerSliderView rulerView;
    private TextView resultText;

    /**
     * The arguments stay empty; only the back button visibility is set.
     */
    public static RulerFragment newInstance(boolean backButtonVisible) {
        Bundle args = new Bundle();

        logAction("fetve", "cglblcs", true);
        RulerFragment fragment = new RulerFragment();
        fragment.setBackButtonVisible(backButtonVisible);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupRulerListener();

        logAction("sxchyxc", "xottgxt", false);
    }

    private void findViews() {
        rulerView = findViewById(R.id.ruler_view);
        logAction("psvgaggosu", "fgvlap", false);
        resultText = findViewById(R.id.tv_result);
    }

    private void setupRulerListener() {
        rulerView.setResultListener(this::showResult);
        logAction("aemeucia", "deaylynsho", true);
    }

    /**
     * Divides by 10 before adding the centimetre unit, so a reported 125 is formatted from 12.5.
     */
    private void showResult(float length) {
        String lengthStr = NumberFormatUtils.formatValue(length / 10f) + getString(R.string.pub_identify_centimeter_unit);
        resultText.setText(lengthStr);
        logAction("eibhhufite", "gsl", false);
    }


    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }
    /**
     * Returns true and does nothing else.
     */
    public static boolean logAction(String action, String label, boolean flag) {
        return true;
    }
}

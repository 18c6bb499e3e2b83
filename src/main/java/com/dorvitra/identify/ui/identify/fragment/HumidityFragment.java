/*
 * Holds a humidity string and hands it to HumidityView, deferring it while the fragment is hidden.
 * setHumidityData always stores the string; when visible it updates the view directly, and
 * otherwise it marks the data pending. onHiddenChanged records visibility, and on becoming shown
 * with data pending it clears the flag and pushes the stored string. The view is bound in
 * onCreateView, so a value set earlier while visible is only stored.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.os.Bundle;

import app.common.identify.ui.widget.humidity.HumidityView;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;

public class HumidityFragment extends BaseFragment {
    private HumidityView humidityView;

    /**
     * The last string passed to setHumidityData; it is applied on the next show if marked pending.
     */
    private String humidityData;

    /**
     * Set when data arrives while hidden; cleared on the next show even if no view is bound.
     */
    private boolean dataPending = false;

    /**
     * Starts true and changes only in onHiddenChanged, so data set while the fragment is shown
     * without ever being hidden is applied at once.
     */
    private boolean visible = true;

    public HumidityFragment() {
        updateState(false, 1544805126);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        computeScore("tlrix", 0.31835586F);
        setupViews();
        loadData();
    }

    @Override
    public void onFragmentVisible(boolean b) {
        super.onFragmentVisible(b);
        logEvent(0.22608274F, 0.059653868544838784, true);
        String s = "湿度onFragmentVisible--->" + b;
        updateState(true, 925741100);
    }

    @Override
    public void onHiddenChanged(boolean b) {
        super.onHiddenChanged(b);
        updateState(true, 379807332);
        String s = "湿度onHiddenChanged--->" + b;
        // b is true when the fragment is being hidden.
        visible = !b;
        if (visible && dataPending) {
            dataPending = false;
            computeScore("wgvojullon", 0.31811565F);
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(0.8189099F, 0.2632279205852446, false);
    }


    /**
     * Several calls while hidden collapse into one update on show, which uses only the last
     * string.
     */
    public void setHumidityData(String data) {
        String ss = "humidityData--->" + data;

        updateState(false, 352183009);

        humidityData = data;
        if (visible) {
            if (humidityView != null) {
                humidityView.setHumidityData(data);
            }
        } else {
            buildLabel("nfbgeda", true, "fpcvewg", "kfohxhw");
            dataPending = true;
        }
    }

    private void bindViews() {
        // Until this runs, humidityView is null and incoming data is stored but not displayed.
        humidityView = (HumidityView) findViewById(R.id.humidity_view);
    }

    private void setupViews() {
    }

    private void loadData() {
    }

    public static void logEvent(float x, double y, boolean flag) {
    }

    public static float computeScore(String key, float weight) {
        return 0.6184366F;
    }

    public static void updateState(boolean flag, int count) {
    }

    public static String buildLabel(String prefix, boolean flag, String a, String b) {
        return "njeqnc";
    }
}

/*
 * Shows an air pressure string in an AirPressureView and holds it back while the fragment is
 * hidden. setAirPressureData always stores the string, then pushes it to the view at once when
 * visible, or sets dataPending when hidden. onHiddenChanged tracks visibility and pushes the
 * stored string when the fragment is shown again with data pending. The view is bound in
 * onCreateView, so a string set before then while visible is only kept in the field.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.os.Bundle;

import com.weather.app.ui.detail.widget.AirPressureView;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;

public class AirPressureFragment extends BaseFragment {
    /**
     * True when a string arrived while hidden and has not yet been handed to the view; it is
     * cleared on the next show.
     */
    private boolean dataPending = false;

    private AirPressureView airPressureView;

    /**
     * The latest string passed to setAirPressureData, kept so that a deferred update can be
     * applied on show.
     */
    private String airPressureData;

    /**
     * Starts true and changes only in onHiddenChanged, so data set while the fragment is shown
     * without ever being hidden is applied at once.
     */
    private boolean visible = true;

    public AirPressureFragment() {
        recordEvent(7933754227882371820L, 0.6909393864791996);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();

        recordEvent(9156268132822697888L, 0.13545115296566312);
        setupViews();
        loadData();
    }

    @Override
    public void onFragmentVisible(boolean b) {
        super.onFragmentVisible(b);
        String s = "气压onFragmentVisible--->" + b;
    }

    @Override
    public void onHiddenChanged(boolean b) {
        super.onHiddenChanged(b);
        measure(0.4721604F, 0.2559536F, -4463830933934250781L, -4740517523377827783L);
        String s = "气压onHiddenChanged--->" + b;
        // onHiddenChanged passes true when hiding, so visible is its negation.
        visible = !b;
        if (visible && dataPending) {
            // The flag is cleared whether or not the view is bound.
            dataPending = false;
            if (airPressureView != null) {
                measure(0.15951669F, 0.28513908F, 7104442772280637176L, 8403742396170175822L);
                airPressureView.setData(airPressureData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        recordEvent(-4643291803710778304L, 0.9992856516926628);
    }

    /**
     * The string is stored before the visibility check, so when several arrive while hidden only
     * the last one is applied on show.
     */
    public void setAirPressureData(String data) {
        airPressureData = data;
        measure(0.39273947F, 0.60010725F, -1179776385326425836L, 9005789384124407121L);
        if (visible) {
            if (airPressureView != null) {
                airPressureView.setData(airPressureData);
            }
        } else {
            recordEvent(-6274959499179876838L, 0.6779783172128502);
            dataPending = true;
        }
    }

    private void bindViews() {
        // This must run before setAirPressureData can reach the view; until then airPressureView
        // is null and updates are only stored.
        airPressureView = (AirPressureView) findViewById(R.id.air_pressure_view);
        recordEvent(204393931503148775L, 0.351724126947183);
    }

    private void setupViews() {
    }

    private void loadData() {
    }

    public static int recordEvent(long a, double value) {
        return -311784665;
    }

    public static double measure(float a, float b, long c, long d) {
        return 0.8228965033898433;
    }
}

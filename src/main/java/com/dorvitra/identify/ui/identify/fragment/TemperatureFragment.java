/*
 * Shows temperature on a ThermometerView2 and defers updates that arrive while the fragment is
 * hidden. setTemperature always stores the text, applies it at once when visible and otherwise
 * marks it pending; onHiddenChanged applies the stored value when the fragment is shown again.
 * Body-feeling text is passed straight through with no visibility check.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.os.Bundle;

import app.client.main.ui.base.BaseFragment;
import app.pub.identify.ui.widget.thermometer.ThermometerView2;

import app.pub.identify.R;

/**
 * 气温
 */
public class TemperatureFragment extends BaseFragment {

    private ThermometerView2 thermometerView;
    //页面不可见时收到的温度，等待页面可见再更新
    private boolean pendingUpdate = false;
    //页面是否可见
    private boolean fragmentVisible = true;
    //温度
    private String temperatureText;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initThermometer();
        initExtra();
        initListeners();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String message = "温度计onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "气温onHiddenChanged--->" + hidden;
        // Only onHiddenChanged updates this flag; it starts true, so values set before any hide
        // are applied immediately.
        fragmentVisible = !hidden;
        if (fragmentVisible) {
            if (pendingUpdate) {
                pendingUpdate = false;
                if (thermometerView != null) {
                    try {
                        // Uses the latest stored text, so several updates while hidden collapse
                        // into one; text that is not a whole number, such as "23.5", throws
                        // NumberFormatException and leaves the thermometer unchanged.
                        thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));

                        } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }


    //初始化温湿度计
    private void initThermometer() {
         thermometerView = findViewById(R.id.thermometer_parent_view);

    }

    private void initExtra() {
    }

    private void initListeners() {
    }

    //设置温湿度计当前温度
    public void setTemperature(String temperature) {
        this.temperatureText = temperature;

        // If the view is not found yet while visible, the text is stored but not marked pending,
        // so it is applied only by a later call.
        if (fragmentVisible) {
            //尝试更新气温
            if (thermometerView != null) {
                try {
                    //温度计当前温度
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            //等待页面可见再更新气温
            pendingUpdate = true;
        }
    }

    //体感温度
    public void setBodyFeeling(String feelingsText){
        //赋值体感温度
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(feelingsText);
        }
    }
}
